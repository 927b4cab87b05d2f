package com.zaaach.citypicker.model;

/**
 * A city offered in the picker's hot city row.
 */
public class HotCityInfo extends CityInfo {

    public HotCityInfo(String name, String province, String code) {
        super(name, province, code);
    }
}
