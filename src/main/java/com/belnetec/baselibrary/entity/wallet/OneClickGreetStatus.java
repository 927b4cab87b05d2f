package com.belnetec.baselibrary.entity.wallet;

import java.io.Serializable;

/**
 * State of one-click greeting: msgStatus and the seconds until it can be used again.
 */
public class OneClickGreetStatus implements Serializable {
    private static final long serialVersionUID = 1L;

    private String msgStatus;
    private String cdSecond;

    public String getMsgStatus() {
        return msgStatus;
    }

    public String getCdSecond() {
        return cdSecond;
    }
}
