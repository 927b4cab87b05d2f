/*
 * A text view that forwards its enabled and selected state, touch events and drawing to an
 * RTextViewHelper built from the same attributes. getHelper exposes that helper so callers can set
 * its options directly.
 */
package com.belnetec.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import com.ruffian.library.widget.helper.RTextViewHelper;
import com.ruffian.library.widget.iface.RHelper;

public class SmartTextView extends AppCompatTextView implements RHelper<RTextViewHelper> {

    private RTextViewHelper mHelper;

    public SmartTextView(Context context) {
        this(context, null);
    }

    public SmartTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SmartTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The helper is created only after the superclass constructor returns, so any override the
        // superclass calls during construction sees a null helper; the null guards below skip it
        // then.
        mHelper = new RTextViewHelper(context, this, attrs);
    }


    @Override
    public RTextViewHelper getHelper() {
        return mHelper;
    }


    /**
     * 同步enable状态到helper
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (mHelper != null) {
            mHelper.setEnabled(enabled);
        }
    }

    /**
     * 先交给helper处理触摸事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mHelper != null) {
            // The helper's return value is ignored, so the superclass alone decides whether the
            // event is consumed.
            mHelper.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }


    /**
     * 同步selected状态到helper
     */
    @Override
    public void setSelected(boolean selected) {
        if (mHelper != null) {
            mHelper.setSelected(selected);
        }
        super.setSelected(selected);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mHelper != null) {
            mHelper.drawIconWithText();
        }
    }


}
