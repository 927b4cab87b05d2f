package com.belnetec.baselibrary.entity;

import java.io.Serializable;

/**
 * A post in short form, as the profile lists it.
 */
public class SimpleDynamic implements Serializable {
    private static final long serialVersionUID = 1L;
}
