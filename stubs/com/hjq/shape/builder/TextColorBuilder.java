// Stand-in for ShapeView's TextColorBuilder (com.hjq.shape.builder, not served): sets a TextView's text colour.
package com.hjq.shape.builder;

import android.widget.TextView;

public final class TextColorBuilder {

    private final TextView textView;
    private int textColor;

    public TextColorBuilder(TextView textView) {
        this.textView = textView;
        this.textColor = textView.getCurrentTextColor();
    }

    public TextColorBuilder setTextColor(int color) {
        textColor = color;
        return this;
    }

    public void intoTextColor() {
        textView.setTextColor(textColor);
    }
}
