package com.belnetec.imlib.entity;

import java.io.Serializable;

/**
 * The code and message that the server puts, as JSON, in the description of a refused send.
 */
public class CustomError implements Serializable {

    private static final long serialVersionUID = 1L;
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
