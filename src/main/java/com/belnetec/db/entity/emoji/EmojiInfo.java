/*
 * Defines the Room entity stored in the EmojiInfo table, one row per emoji, as plain fields with
 * getters and setters that Room uses to bind and read columns. The primary key id is set by the
 * caller. The foreign key ties groupId to EmojiGroup.typeId with CASCADE, so deleting a group row
 * also deletes its emojis in the database.
 */
package com.belnetec.db.entity.emoji;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * The index on groupId serves both the cascade lookup when an EmojiGroup row is deleted and the
 * by-group query in the DAO. The unique index on id repeats what the primary key already enforces.
 */
@Entity(tableName = "EmojiInfo",
        indices = {@Index(value = {"id"}, unique = true), @Index(value = {"groupId"})},
        foreignKeys = @ForeignKey(entity = EmojiGroup.class, parentColumns = "typeId", childColumns = "groupId", onDelete = ForeignKey.CASCADE))
public class EmojiInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    // There is no autoGenerate here, so a new object keeps id 0 until the caller sets it. Two
    // unsaved emojis left at 0 would collide, and under the DAO's INSERT OR REPLACE the second
    // would overwrite the first.
    @PrimaryKey
    private int id;

    private int groupId;

    private String name;

    private String alias;

    private String url;

    private int grade;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }
}
