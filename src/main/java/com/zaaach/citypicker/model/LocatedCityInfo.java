package com.zaaach.citypicker.model;

/**
 * The city the device is in, shown first in the picker.
 */
public class LocatedCityInfo extends CityInfo {

    public LocatedCityInfo(String name, String province, String code) {
        super(name, province, code);
    }
}
