/*
 * A full-screen dialog that shows one string in a large, centered, selectable TextView inside a
 * ScrollView; tapping the text closes it.
 */
package com.belnetec.imui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Shows a message's whole text full screen, selectable; a tap closes it.
 */
public class SelectTextDialog extends Dialog {

    public SelectTextDialog(Context context, String text) {
        super(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(22);
        textView.setGravity(Gravity.CENTER);
        textView.setTextIsSelectable(true);
        // Converts 24 dp to pixels; at density 2.0 the padding is 48 px on every side.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setOnClickListener(v -> dismiss());
        ScrollView scrollView = new ScrollView(context);
        // fillViewport stretches the text view to at least the screen's height, so short text is
        // centered vertically rather than sitting at the top.
        scrollView.setFillViewport(true);
        scrollView.addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(scrollView);
    }
}
