/*
 * Editable text field that ignores touches while disabled.
 */
package com.belnetec.app.logic.im.chatinput.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class SmartEditText extends EmoticonsEditText {

    public SmartEditText(Context context) {
        super(context);
    }

    public SmartEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Returning false when disabled leaves the event unconsumed, so it passes to views behind;
     * enabled fields keep the parent's touch handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        return super.onTouchEvent(event);
    }
}
