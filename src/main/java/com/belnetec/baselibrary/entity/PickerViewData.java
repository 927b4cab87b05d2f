/*
 * Immutable entry that pairs an int with its text; the wheel shows getPickerViewText, which
 * returns the text.
 */
package com.belnetec.baselibrary.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

/**
 * An entry of a wheel picker: its value and its text.
 */
public class PickerViewData implements IPickerViewData, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * positon is set once in the constructor and only read through getPositon.
     */
    private int positon;
    private String text;

    public PickerViewData(int positon, String text) {
        this.positon = positon;
        this.text = text;
    }

    public int getPositon() {
        return positon;
    }

    public String getText() {
        return text;
    }

    @Override
    public String getPickerViewText() {
        return text;
    }
}
