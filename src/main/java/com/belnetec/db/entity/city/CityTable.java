/*
 * Describes one city row in table cityLocation, linked to its province by pid, which references
 * ProvinceTable.id with CASCADE. Deleting a province deletes its cities and, through AreaTable's
 * own CASCADE, their areas. The areas list carries the city's AreaTable children as a value on the
 * object, and AreaConverter gives it a JSON text form. Two getter/setter pairs, getShortName and
 * getShortname, share the one shortname field.
 */
package com.belnetec.db.entity.city;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.List;

@Entity(tableName = "cityLocation",
        indices = {@Index(value = {"id"}, unique = true), @Index(value = {"pid"})},
        foreignKeys = @ForeignKey(entity = ProvinceTable.class, parentColumns = "id", childColumns = "pid", onDelete = ForeignKey.CASCADE))
public class CityTable implements Serializable {
    private static final long serialVersionUID = 1L;

    @PrimaryKey
    private int id;

    private int sortId;

    private String cityName;

    private String provinceName;

    // A text code kept apart from the numeric id; nothing here ties the two together.
    private String cityCode;

    private String pinyin;

    // Nullable; a NULL pid means no parent province and passes the foreign key check.
    private Integer pid;

    private String shortname;

    private String first;

    // May be null; AreaConverter maps null to null rather than to an empty list, so readers must
    // check before iterating.
    private List<AreaTable> areas;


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

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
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

    public List<AreaTable> getAreas() {
        return areas;
    }

    public void setAreas(List<AreaTable> areas) {
        this.areas = areas;
    }
}
