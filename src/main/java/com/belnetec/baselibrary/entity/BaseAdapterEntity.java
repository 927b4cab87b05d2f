package com.belnetec.baselibrary.entity;

import java.io.Serializable;

/**
 * A row of a multi-type list: its view type, how many grid columns it spans and the item it shows. extData is a
 * mark a screen puts on the row; true means the row is selected.
 */
public class BaseAdapterEntity<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    private int itemType;
    private int spanSize;
    private T realEntity;
    private Object extData;

    public BaseAdapterEntity(int itemType, int spanSize) {
        this.itemType = itemType;
        this.spanSize = spanSize;
    }

    public int getItemType() {
        return itemType;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public T getRealEntity() {
        return realEntity;
    }

    public void setExtData(Object extData) {
        this.extData = extData;
    }

    public BaseAdapterEntity<T> setRealEntity(T realEntity) {
        this.realEntity = realEntity;
        return this;
    }

    public boolean isSelect() {
        return Boolean.TRUE.equals(extData);
    }
}
