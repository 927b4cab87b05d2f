package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.CityInfo;

/**
 * Told what happens in the city picker.
 */
public interface OnPickListener {

    /**
     * A city was picked; position is its row in the list the picker showed.
     */
    void onPick(int position, CityInfo data);

    /**
     * The picker was closed without a pick.
     */
    void onCancel();

    /**
     * The user asked to locate again: there was no located city to show.
     */
    void onLocate();
}
