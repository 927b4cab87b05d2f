/*
 * Draws a round check box by hand. Clicks call toggle, which goes through setChecked, the one
 * place that stores the state, redraws and tells the listener. onMeasure picks the size and onDraw
 * reads only checked and the view's bounds.
 */
package com.belnetec.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import androidx.annotation.Nullable;

/**
 * 圆形勾选框：未选中为灰色圆环，选中为实心圆加白色对勾；点击切换并通知监听
 */
public class SmoothCheckBox extends View implements Checkable {

    /**
     * The preferred size in dp, converted to pixels in onMeasure.
     */
    private static final int DEFAULT_SIZE_DP = 18;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tick = new Path();
    private boolean checked;
    private OnCheckedChangeListener onCheckedChangeListener;

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmoothCheckBox(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setOnClickListener(v -> toggle());
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the current value again changes nothing and calls no listener.
        if (this.checked != checked) {
            this.checked = checked;
            invalidate();
            if (onCheckedChangeListener != null) {
                onCheckedChangeListener.onCheckedChanged(this, checked);
            }
        }
    }

    /**
     * @param animate 是否以动画过渡（此处直接重绘）
     */
    public void setChecked(boolean checked, boolean animate) {
        // Takes the same path as setChecked(boolean), so the listener fires only on a real change.
        setChecked(checked);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: 18 dp at density 3 is 54 px. resolveSize keeps that under wrap_content unless
        // the parent allows less, and an exact size replaces it.
        int size = (int) (DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Sizes come from the shorter side, so a non-square view still draws a circle that fits.
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Example for size 54: stroke 4.5, and the tick runs from (cx−13.5, cy) down to (cx−2.7,
        // cy+10.8) and up to (cx+14.58, cy−9.18).
        float stroke = size / 12f;
        if (checked) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.parseColor("#FFFF4F7B"));
            canvas.drawCircle(cx, cy, size / 2f, paint);
            tick.reset();
            tick.moveTo(cx - size * 0.25f, cy);
            tick.lineTo(cx - size * 0.05f, cy + size * 0.2f);
            tick.lineTo(cx + size * 0.27f, cy - size * 0.17f);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setColor(Color.WHITE);
            canvas.drawPath(tick, paint);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setColor(Color.parseColor("#FFBDBDBD"));
            // Subtracting half the stroke keeps the ring's outer edge on the bounds: 27 − 2.25 =
            // 24.75 for size 54.
            canvas.drawCircle(cx, cy, size / 2f - stroke / 2f, paint);
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked);
    }
}
