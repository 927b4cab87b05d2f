// Stand-in for RWidgetHelper's RLinearLayout (com.ruffian.library.widget, not served): a LinearLayout whose helper draws its background by state.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ruffian.library.widget.helper.RBaseHelper;
import com.ruffian.library.widget.iface.RHelper;

public class RLinearLayout extends LinearLayout implements RHelper<RBaseHelper<LinearLayout>> {

    private final RBaseHelper<LinearLayout> mHelper;

    public RLinearLayout(Context context) {
        this(context, null);
    }

    public RLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHelper = new RBaseHelper<>(context, this, attrs);
    }

    @Override
    public RBaseHelper<LinearLayout> getHelper() {
        return mHelper;
    }
}
