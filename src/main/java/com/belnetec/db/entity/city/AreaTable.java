/*
 * Describes one area row in table area, linked to its city by pid, which references
 * cityLocation.id with CASCADE so deleting a city deletes its areas. pid is an Integer, so an area
 * may have no parent; a NULL pid passes the foreign key check. pid is indexed, which lets cascades
 * and per-city lookups avoid a full table scan. Both getShortName/setShortName and
 * getShortname/setShortname read and write the one shortname field.
 */
package com.belnetec.db.entity.city;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "area",
        indices = {@Index(value = {"id"}, unique = true), @Index(value = {"pid"})},
        foreignKeys = @ForeignKey(entity = CityTable.class, parentColumns = "id", childColumns = "pid", onDelete = ForeignKey.CASCADE))
public class AreaTable implements Serializable {
    private static final long serialVersionUID = 1L;

    @PrimaryKey
    private int id;

    private int sortId;

    private String name;

    private String pinyin;

    // Nullable on purpose; null is stored as NULL and read back as null, never as 0.
    private Integer pid;

    private String shortname;

    private String first;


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
}
