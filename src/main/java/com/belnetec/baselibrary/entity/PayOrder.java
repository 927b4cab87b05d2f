package com.belnetec.baselibrary.entity;

import java.io.Serializable;

/**
 * A line of the payment record.
 */
public class PayOrder implements Serializable {
    private static final long serialVersionUID = 1L;
}
