package com.belnetec.baselibrary.entity;

import java.io.Serializable;

/**
 * A line of the VIP record; time is in seconds.
 */
public class VipOpenRecord implements Serializable {
    private static final long serialVersionUID = 1L;

    private String addTypeTxt;
    private String addVipDay;
    private long time;

    public String getAddTypeTxt() {
        return addTypeTxt;
    }

    public String getAddVipDay() {
        return addVipDay;
    }

    public long getTime() {
        return time;
    }
}
