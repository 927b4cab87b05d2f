/*
 * Describes a page tab title with optional icon resources, an unread count, a tag and typed extra
 * data. The methods named after fields return this, so calls can be chained, as in new
 * PageTitle<>().title(name).titleRes(normal, selected).
 */
package com.belnetec.baselibrary.entity;

import java.io.Serializable;

/**
 * Java serialization of an instance fails with NotSerializableException unless extData and tag
 * hold serializable objects or null.
 */
public class PageTitle<T> implements Serializable  {
    private static final long serialVersionUID = 1986736170871395374L;
    private String title;
    private T extData;
    private Integer titleNormalRes;
    private Integer titleSelectRes;
    private Long unReadNum;
    private Object tag;



    /**
     * Starts with no title and an unread count of 0 rather than null.
     */
    public PageTitle() {
        this(null, 0L);
    }

    public PageTitle(String title, Long unReadNum) {
        this.title = title;
        this.unReadNum = unReadNum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * Both icon getters return null until titleRes is called.
     */
    public Integer getTitleNormalRes() {
        return titleNormalRes;
    }

    public Integer getTitleSelectRes() {
        return titleSelectRes;
    }

    public PageTitle<T> titleRes(int normalRes, int selectRes) {
        this.titleNormalRes = normalRes;
        this.titleSelectRes = selectRes;
        return this;
    }

    public Long getUnReadNum() {
        return unReadNum;
    }

    public void setUnReadNum(Long unReadNum) {
        this.unReadNum = unReadNum;
    }

    public Object getTag() {
        return tag;
    }

    public PageTitle<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public PageTitle<T> extData(T extData) {
        this.extData = extData;
        return this;
    }

    public PageTitle<T> title(String title) {
        this.title = title;
        return this;
    }

    public T getExtData() {
        return extData;
    }
}
