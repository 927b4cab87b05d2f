/*
 * Room entity that keeps the whole app configuration and a map of rule texts in one row of the
 * AppConfigContainer table. Room needs type converters to store the two object fields as columns.
 */
package com.belnetec.db.entity.appconfig;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.belnetec.baselibrary.entity.RuleTxt;

import java.io.Serializable;
import java.util.Map;

@Entity(tableName = "AppConfigContainer")
public class AppConfigContainer implements Serializable {
    private static final long serialVersionUID = 1L;

    @PrimaryKey
    private int id;

    private AppConfig appConfig;

    private Map<String, RuleTxt> ruleTxt;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public void setAppConfig(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public Map<String, RuleTxt> getRuleTxt() {
        return ruleTxt;
    }

    public void setRuleTxt(Map<String, RuleTxt> ruleTxt) {
        this.ruleTxt = ruleTxt;
    }

    /**
     * The rule text stored under key, or null.
     */
    public RuleTxt getRuleTxt(String key) {
        return ruleTxt == null ? null : ruleTxt.get(key);
    }
}
