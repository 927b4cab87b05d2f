/*
 * Ints 1 to 10 naming entry points such as home tabs, corners and activities, checked by lint
 * through @IntDef. No value is 0, so a zero-initialised int field matches none of them, and code
 * testing against this set can treat zero as unset without a clash.
 */
package com.belnetec.baselibrary.connector;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        HomeTabType.HOME_BOTTOM_RIGHT,
        HomeTabType.HOME_TITLE_LOGO,
        HomeTabType.HOME_TAG,
        HomeTabType.HOME_DYNAMIC_TAG,
        HomeTabType.HOME_MESSAGE_TAG,
        HomeTabType.HOME_MINE_TAG,
        HomeTabType.HOME_MINE_RIGHT_CORNER,
        HomeTabType.WALLET_PAGE_ACTIVITY,
        HomeTabType.MINE_ACTIVITY_MIDDLE,
        HomeTabType.SHARE_ACTIVITY
})
@Retention(RetentionPolicy.SOURCE)
public @interface HomeTabType {
    int HOME_BOTTOM_RIGHT = 1;
    int HOME_TITLE_LOGO = 2;
    int HOME_TAG = 3;
    int HOME_DYNAMIC_TAG = 4;
    int HOME_MESSAGE_TAG = 5;
    int HOME_MINE_TAG = 6;
    int HOME_MINE_RIGHT_CORNER = 7;
    int WALLET_PAGE_ACTIVITY = 8;
    int MINE_ACTIVITY_MIDDLE = 9;
    int SHARE_ACTIVITY = 10;
}
