package com.belnetec.app.widget.header.waterdrop;

import android.content.Context;

import com.scwang.smart.refresh.header.MaterialHeader;

/**
 * The chat's pull-down header (ChatActivity loads older messages under it): the refresh layout's
 * material progress circle, shown while the older page loads.
 */
public class WaterDropHeader extends MaterialHeader {

    public WaterDropHeader(Context context) {
        super(context);
    }
}
