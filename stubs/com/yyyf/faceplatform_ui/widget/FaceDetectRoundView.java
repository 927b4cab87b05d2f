// Stand-in for the face platform UI's FaceDetectRoundView (com.yyyf.faceplatform_ui.widget, not served): the round face frame.
package com.yyyf.faceplatform_ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

/** Dims the view outside a centred circle, rings the circle and shows a tip above it. */
public class FaceDetectRoundView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CharSequence tipTopText;

    public FaceDetectRoundView(Context context) {
        this(context, null);
    }

    public FaceDetectRoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTipTopText(CharSequence text) {
        tipTopText = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float cx = getWidth() / 2f;
        float cy = getHeight() * 0.45f;
        float radius = Math.min(getWidth(), getHeight()) * 0.33f;
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        outside.addCircle(cx, cy, radius, Path.Direction.CW);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawPath(outside, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * density);
        paint.setColor(0xFF2E8BFF);
        canvas.drawCircle(cx, cy, radius, paint);
        if (!TextUtils.isEmpty(tipTopText)) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.BLACK);
            paint.setTextSize(18 * density);
            canvas.drawText(tipTopText.toString(), cx, cy - radius - 24 * density, paint);
        }
    }
}
