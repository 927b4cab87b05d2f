package com.belnetec.baselibrary.entity;

import java.io.Serializable;

/**
 * A topic a post can be tagged with.
 */
public class Topic implements Serializable {
    private static final long serialVersionUID = 1L;
}
