// Stand-in for RWidgetHelper's RImageView (com.ruffian.library.widget, not served): an ImageView whose helper draws its background by state.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.ruffian.library.widget.helper.RBaseHelper;
import com.ruffian.library.widget.iface.RHelper;

public class RImageView extends AppCompatImageView implements RHelper<RBaseHelper<ImageView>> {

    private final RBaseHelper<ImageView> mHelper;

    public RImageView(Context context) {
        this(context, null);
    }

    public RImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHelper = new RBaseHelper<>(context, this, attrs);
        // The picture is clipped to the rounded corners too.
        setClipToOutline(true);
    }

    @Override
    public RBaseHelper<ImageView> getHelper() {
        return mHelper;
    }
}
