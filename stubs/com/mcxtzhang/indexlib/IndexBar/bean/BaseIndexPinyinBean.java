// Stand-in for IndexBar's BaseIndexPinyinBean (com.mcxtzhang.indexlib, not served): a list row indexed by the pinyin of its text.
package com.mcxtzhang.indexlib.IndexBar.bean;

/** The IndexBar fills in the pinyin and the index letter ("A".."Z", or "#") from getTarget(). */
public abstract class BaseIndexPinyinBean {

    private String baseIndexTag;
    private String baseIndexPinyin;

    /** The text the row is indexed by, e.g. a city's name. */
    public abstract String getTarget();

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public void setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
    }
}
