/*
 * Room row of table province, keyed by id, which also carries an optional list of its cities.
 * Equality and hash both rest on id alone, so any two instances with the same id act as one key in
 * maps and sets.
 */
package com.belnetec.db.entity.city;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.List;

@Entity(tableName = "province",
        indices = {@Index(value = {"id"}, unique = true)})
public class ProvinceTable implements Serializable {
    private static final long serialVersionUID = 1L;

    // The primary key, also the join key that cityLocation.pid refers to and the only value equals
    // and hashCode read.
    @PrimaryKey
    private int id;

    private int sortId;

    private String name;

    private String zipCode;

    private String pinyin;

    // An Integer so that a NULL in the column is kept as null rather than read as 0.
    private Integer pid;

    private String shortname;

    private String first;

    // Not a column: rows read from the database leave it null until it is set.
    @Ignore
    private List<CityTable> cities;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSortId() {
        return sortId;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public Integer getPid() {
        return pid;
    }

    public void setPid(Integer pid) {
        this.pid = pid;
    }

    // This pair and getShortname/setShortname below read and write the same shortname field, so
    // either name sees the other's change.
    public String getShortName() {
        return shortname;
    }

    public void setShortName(String shortName) {
        this.shortname = shortName;
    }

    public String getShortname() {
        return shortname;
    }

    public void setShortname(String shortname) {
        this.shortname = shortname;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public List<CityTable> getCities() {
        return cities;
    }

    public void setCities(List<CityTable> cities) {
        this.cities = cities;
    }

    /**
     * Provinces are equal by id, so the joined rows of one province collect under one key of
     * ProvinceDao.provinceList.
     */
    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof ProvinceTable && id == ((ProvinceTable) o).id;
    }

    // Returns id so that hash and equals agree; e.g. two instances with id 11 but different names
    // are equal and both hash to 11.
    @Override
    public int hashCode() {
        return id;
    }
}
