package com.belnetec.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * The main screen's bottom tab bar: one tab per page of the main pager, each with an unread badge.
 */
public class MyTabLayout extends TabLayout {

    public MyTabLayout(Context context) {
        super(context);
    }

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows count on the tab's badge, hidden when count is 0 or less.
     */
    public void setUnreadCount(int position, long count) {
        Tab tab = getTabAt(position);
        if (tab == null) {
            return;
        }
        if (count > 0) {
            tab.getOrCreateBadge().setNumber((int) Math.min(count, Integer.MAX_VALUE));
        } else {
            tab.removeBadge();
        }
    }
}
