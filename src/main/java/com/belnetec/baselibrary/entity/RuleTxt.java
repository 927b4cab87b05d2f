/*
 * Rule record with a title, a description and a loosely typed extra; the nested Extra class
 * describes the linked page.
 */
package com.belnetec.baselibrary.entity;

import java.io.Serializable;

/**
 * A rule text of the app configuration (AppConfigContainer.getRuleTxt).
 */
public class RuleTxt implements Serializable {
    private static final long serialVersionUID = 1L;

    private String ruleTitle;

    private String ruleDescribe;

    /**
     * extra is an Object, so its shape depends on how it was filled, and it may be null. A caller
     * must check its type before treating it as Extra.
     */
    private Object extra;


    public String getRuleTitle() {
        return ruleTitle;
    }

    public void setRuleTitle(String ruleTitle) {
        this.ruleTitle = ruleTitle;
    }

    public String getRuleDescribe() {
        return ruleDescribe;
    }

    public void setRuleDescribe(String ruleDescribe) {
        this.ruleDescribe = ruleDescribe;
    }

    public Object getExtra() {
        return extra;
    }

    /**
     * Accepts any object, with no check that it is an Extra.
     */
    public void setExtra(Object extra) {
        this.extra = extra;
    }

    /**
     * What a rule's extra holds: the page it links to.
     */
    public static class Extra implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * jumpUrl is plain text with no format check.
         */
        private String jumpUrl;

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }
    }
}
