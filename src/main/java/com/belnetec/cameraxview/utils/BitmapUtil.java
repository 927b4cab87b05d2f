package com.belnetec.cameraxview.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Bitmaps drawn from views.
 */
public class BitmapUtil {

    /**
     * Draws the view into a new bitmap.
     *
     * @param width  the bitmap's width, or 0 for the view's own
     * @param height the bitmap's height, or 0 for the view's own
     * @return the bitmap, or null when the view has no size yet
     */
    public static Bitmap createBitmapFromView(View view, int width, int height) {
        int viewWidth = view.getWidth();
        int viewHeight = view.getHeight();
        if (viewWidth <= 0 || viewHeight <= 0) {
            return null;
        }
        int bitmapWidth = width > 0 ? width : viewWidth;
        int bitmapHeight = height > 0 ? height : viewHeight;
        Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(bitmapWidth * 1f / viewWidth, bitmapHeight * 1f / viewHeight);
        view.draw(canvas);
        return bitmap;
    }
}
