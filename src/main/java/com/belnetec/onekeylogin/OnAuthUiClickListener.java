package com.belnetec.onekeylogin;

import android.content.Context;

/**
 * Clicks on the carrier login page.
 */
public interface OnAuthUiClickListener {

    void onKeyBack(String eventType, Context context, String extendInfo);

    void onClickCheckBox(String eventType, Context context, boolean isChecked);
}
