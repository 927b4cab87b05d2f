package com.belnetec.app.entity;

/**
 * One row of the Mine tab's function list: its card id (MineFunctionAdapter.MINE_FUN_*), icon
 * drawable name, title and subtitle; a hidden card shows as a spacer.
 */
public class CardItem {

    private int id;
    private String icon;
    private String mainTitle;
    private String subtitle;
    private boolean hide;

    public int getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public boolean isHide() {
        return hide;
    }
}
