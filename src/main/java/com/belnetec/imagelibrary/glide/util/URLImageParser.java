/*
 * Supplies Html with an empty drawable per image right away, then loads the image with Glide and,
 * when it arrives, puts it inside that drawable, sizes it and sets the text again so the layout
 * makes room.
 */
package com.belnetec.imagelibrary.glide.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Html 里 &lt;img&gt; 的图片：先占位，图片下载好后按 TextView 的可用宽度缩放并刷新文字
 */
public class URLImageParser implements Html.ImageGetter {

    private final Context context;
    private final TextView textView;

    public URLImageParser(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        UrlDrawable urlDrawable = new UrlDrawable();
        // Html needs the drawable back at once, so the load runs asynchronously and fills in
        // urlDrawable later.
        Glide.with(context).asDrawable().load(source).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                int width = resource.getIntrinsicWidth();
                int height = resource.getIntrinsicHeight();
                int available = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                // Only shrinks: a 1000x500 image in 400 px of room becomes 400x200; before layout
                // the width is 0 and the image keeps its own size.
                if (available > 0 && width > available) {
                    height = height * available / width;
                    width = available;
                }
                resource.setBounds(0, 0, width, height);
                urlDrawable.drawable = resource;
                // The span takes its size from the returned drawable, so its bounds must change
                // too, not only the inner one's.
                urlDrawable.setBounds(0, 0, width, height);
                // Setting the same text again makes the TextView lay out with the new bounds.
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return urlDrawable;
    }

    /**
     * Holds the loaded drawable; until it arrives draw paints nothing and the bounds stay empty.
     */
    private static class UrlDrawable extends android.graphics.drawable.BitmapDrawable {
        private Drawable drawable;

        @SuppressWarnings("deprecation")
        UrlDrawable() {
            super();
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
