package com.belnetec.imlib.entity;

import java.io.Serializable;

/**
 * Base of the app's message elements.
 */
public abstract class ImElem implements Serializable {

    private static final long serialVersionUID = 1L;
}
