package com.zaaach.citypicker.model;

/**
 * A city as the picker shows and returns it: its name, the province it lies in and its code.
 */
public class CityInfo {

    private final String name;
    private final String province;
    private final String code;

    public CityInfo(String name, String province, String code) {
        this.name = name;
        this.province = province;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getCode() {
        return code;
    }
}
