/*
 * Holds one location fix: a timestamp, latitude and longitude, and the province, city, district,
 * street and description strings. Plain setters fill it, and Serializable lets it be written out
 * whole.
 */
package com.belnetec.location;

import java.io.Serializable;

/**
 * 一次定位结果：时间、经纬度与省市区街道。
 * Kept as JSON under LocationManager.LAST_LOCATIONINFO; time is in milliseconds.
 */
public class LocationInfo implements Serializable {
    /**
     * A fixed value lets serialized copies still be read back after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = 1L;

    private long time;
    /**
     * Latitude and longitude default to 0.0 until set, so an unfilled fix reads as 0, 0.
     */
    private double lat;
    private double lon;
    /**
     * The strings stay null until their setters run.
     */
    private String province;
    private String city;
    private String district;
    private String streetName;
    private String streetNumber;
    private String locationDescribe;

    public void setTime(long time) {
        this.time = time;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }

    public void setLocationDescribe(String locationDescribe) {
        this.locationDescribe = locationDescribe;
    }
}
