/*
 * One privilege entry with a type, title, text, icon and banner. After reading, only
 * quickDescription and gender can be changed. A caller can fill the %s placeholder, for example
 * with String.format(getQuickDescription(), 3), and store the result back through
 * setQuickDescription.
 */
package com.belnetec.baselibrary.entity.vip;

import java.io.Serializable;

/**
 * A VIP privilege, read from the raw privilege lists; quickDescription may hold a %s for a count.
 */
public class VipPrivilege implements Serializable {
    private static final long serialVersionUID = 1L;

    private int type;
    private String title;
    private String quickDescription;
    private String icon;
    private String bannerImage;
    private int gender;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getQuickDescription() {
        return quickDescription;
    }

    public void setQuickDescription(String quickDescription) {
        this.quickDescription = quickDescription;
    }

    public String getIcon() {
        return icon;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }
}
