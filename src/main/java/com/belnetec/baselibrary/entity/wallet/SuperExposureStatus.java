package com.belnetec.baselibrary.entity.wallet;

import java.io.Serializable;

/**
 * State of super exposure: 0 off, 1 on until endTime (seconds), 2 cooling down for cdSecond seconds.
 */
public class SuperExposureStatus implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer supStatus;
    private long endTime;
    private long cdSecond;

    public Integer getSupStatus() {
        return supStatus;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getCdSecond() {
        return cdSecond;
    }
}
