package com.belnetec.baselibrary.entity;

import java.io.Serializable;

/**
 * A row of a multi-type list: its view type, how many grid columns it spans, a text (of a header row) and the
 * item it shows.
 */
public class QuickMultipleEntity<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    private int itemType;
    private int spanSize;
    private String content;
    private T realEntity;

    public QuickMultipleEntity(int itemType, int spanSize) {
        this.itemType = itemType;
        this.spanSize = spanSize;
    }

    public QuickMultipleEntity(int itemType, int spanSize, String content) {
        this(itemType, spanSize);
        this.content = content;
    }

    public int getItemType() {
        return itemType;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public String getContent() {
        return content;
    }

    public T getRealEntity() {
        return realEntity;
    }

    public QuickMultipleEntity<T> setRealEntity(T realEntity) {
        this.realEntity = realEntity;
        return this;
    }
}
