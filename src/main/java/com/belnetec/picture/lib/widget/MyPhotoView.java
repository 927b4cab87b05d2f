/*
 * A PhotoView that drops its view-tap listener each time it leaves the window; its constructors
 * only forward to PhotoView.
 */
package com.belnetec.picture.lib.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.luck.picture.lib.photoview.PhotoView;

/**
 * 脱离窗口时清除点击监听
 */
public class MyPhotoView extends PhotoView {

    public MyPhotoView(Context context) {
        super(context);
    }

    public MyPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Runs after the parent's detach work, and nothing restores the listener on re-attach, so
        // it must be set again.
        setOnViewTapListener(null);
    }
}
