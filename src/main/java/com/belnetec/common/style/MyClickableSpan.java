/*
 * Clickable text span whose styling comes from two public fields: a linkColor of 0 keeps the
 * TextPaint's own link color and any other value replaces it, while underlineText switches the
 * underline. onClick does nothing, so any action must come from a subclass.
 */
package com.belnetec.common.style;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class MyClickableSpan extends ClickableSpan {

    public boolean underlineText;
    public int linkColor;

    public MyClickableSpan() {
        this(false, 0);
    }

    public MyClickableSpan(boolean underlineText, int linkColor) {
        this.underlineText = underlineText;
        this.linkColor = linkColor;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (linkColor == 0){
            ds.setColor(ds.linkColor);
        } else {
            ds.setColor(linkColor);
        }

        ds.setUnderlineText(underlineText);
    }

    @Override
    public void onClick(View widget) {

    }
}
