/*
 * Movement method that lets a TextView's ClickableSpans receive taps and leaves every other touch
 * unconsumed, so the TextView's own click handling still works. getInstance returns one lazily
 * created shared instance.
 */
package com.belnetec.devpkg.span;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 只处理落在 ClickableSpan 上的触摸，其余触摸不消费（TextView 自身的点击仍然有效）
 */
public class TextViewSpanClickableMovementMethod extends LinkMovementMethod {

    private static TextViewSpanClickableMovementMethod sInstance;

    public static TextViewSpanClickableMovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new TextViewSpanClickableMovementMethod();
        }
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        // Only down and up are examined. Moves and cancels return false and go to the view's
        // normal handling.
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
            return false;
        }
        // Converts the touch to layout coordinates by removing the padding and adding the scroll
        // offset.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        if (layout == null) {
            return false;
        }
        int line = layout.getLineForVertical(y);
        // Touches past the end of a line's text are ignored. Otherwise getOffsetForHorizontal
        // would snap them to the last character and could fire a span placed there.
        if (x > layout.getLineWidth(line)) {
            return false;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] spans = buffer.getSpans(offset, offset, ClickableSpan.class);
        if (spans.length == 0) {
            return false;
        }
        // Down is consumed so the matching up comes back here. The click fires only on up, and
        // only on the first span found at that offset.
        if (action == MotionEvent.ACTION_UP) {
            spans[0].onClick(widget);
        }
        return true;
    }
}
