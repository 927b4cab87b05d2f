package com.belnetec.baselibrary.entity;

import java.io.Serializable;

/**
 * A spacer row of a list; space is its height in dp.
 */
public class GroupItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private int space;

    public int getSpace() {
        return space;
    }
}
