/*
 * Holds one city as a row of table city, where the unique index on the city name allows each name
 * only once, so a second City with the same name conflicts on insert. Unlike CityTable and
 * AreaTable, its id is generated by the database.
 */
package com.belnetec.db.entity.city;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A city by its display name; the table city is the legacy one of CityDao, HotCity the one in use.
 */
@Entity(tableName = "city",
        indices = {@Index(value = {"city"}, unique = true)})
public class City implements Serializable {
    private static final long serialVersionUID = 1L;

    // With autoGenerate, an id of 0 on insert lets SQLite choose the next id, so callers leave it
    // unset for new cities.
    @PrimaryKey(autoGenerate = true)
    private int id;

    // Starts non-null, so a City built without setCode never stores NULL in code unless
    // setCode(null) is called.
    private String code = "";

    // The display name that the unique index covers; this is the value that must not repeat.
    private String city;

    private String province;

    private String pinyin;

    private String first;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }
}
