package com.belnetec.common.engine;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

/**
 * 按拼音索引的一行：索引用的名称（tag）、行的数据、是否选中与能否选中
 */
public class CityBean<T> extends BaseIndexPinyinBean {

    private String tag;
    private T data;
    private boolean checked;
    private boolean eAbleChecked = true;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean iseAbleChecked() {
        return eAbleChecked;
    }

    public void seteAbleChecked(boolean eAbleChecked) {
        this.eAbleChecked = eAbleChecked;
    }

    @Override
    public String getTarget() {
        return tag;
    }
}
