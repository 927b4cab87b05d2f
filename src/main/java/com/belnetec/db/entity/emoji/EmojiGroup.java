/*
 * Room row of table EmojiGroup, keyed by typeId, which also carries an optional list of its emoji.
 * Equality and hash both rest on typeId alone.
 */
package com.belnetec.db.entity.emoji;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.List;

@Entity(tableName = "EmojiGroup",
        indices = {@Index(value = {"typeId"}, unique = true)})
public class EmojiGroup implements Serializable {
    private static final long serialVersionUID = 1L;

    @PrimaryKey
    private int typeId;

    private String typeName;

    private String typeUrl;

    private int grade;

    // Not a column: Room skips it, so a group read from the database has a null list until it is
    // set.
    @Ignore
    private List<EmojiInfo> emojiInfos;


    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeUrl() {
        return typeUrl;
    }

    public void setTypeUrl(String typeUrl) {
        this.typeUrl = typeUrl;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public List<EmojiInfo> getEmojiInfos() {
        return emojiInfos;
    }

    public void setEmojiInfos(List<EmojiInfo> emojiInfos) {
        this.emojiInfos = emojiInfos;
    }

    /**
     * Groups are equal by typeId, so the rows of one group join under one key of
     * EmojiGroupDao.getEmojiGroupMap.
     */
    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof EmojiGroup && typeId == ((EmojiGroup) o).typeId;
    }

    // Matches equals by returning typeId; e.g. two groups with typeId 3 and different names are
    // equal and hash to 3.
    @Override
    public int hashCode() {
        return typeId;
    }
}
