/*
 * A switch drawn by hand on top of CompoundButton, which keeps the checked state, handles the
 * click and calls the listener. The listener is also kept here, so setCheckedNoEvent can detach
 * and reattach it around a change. An OnInterceptListener sees touches first. Its
 * dispatchTouchEvent can swallow any single event, and its onTouchEvent answer on down decides the
 * whole gesture.
 */
package com.belnetec.common.widget.switchbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.CompoundButton;

/**
 * 开关：圆角底色加圆形滑块，点击切换。setCheckedNoEvent / switchNoEvent 改状态而不通知监听；
 * OnInterceptListener 可在触摸时拦下切换（返回 true 即不切换）
 */
public class SwitchButton extends CompoundButton {

    private static final int DEFAULT_WIDTH_DP = 44;
    private static final int DEFAULT_HEIGHT_DP = 26;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private ColorStateList backColor;
    private OnCheckedChangeListener onCheckedChangeListener;
    private OnInterceptListener onInterceptListener;
    private boolean intercepted;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The checked state maps to the first colour and anything else to the second; setBackColor
        // can replace the list.
        backColor = new ColorStateList(new int[][]{{android.R.attr.state_checked}, {}},
                new int[]{Color.parseColor("#FFFF4F7B"), Color.parseColor("#FFE0E0E0")});
        setClickable(true);
        // Removes CompoundButton's own background and button drawable, so only onDraw's shapes
        // show.
        setBackground(null);
        setButtonDrawable(null);
    }

    public void setBackColor(ColorStateList backColor) {
        this.backColor = backColor;
        invalidate();
    }

    public void setOnInterceptListener(OnInterceptListener onInterceptListener) {
        this.onInterceptListener = onInterceptListener;
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    /**
     * 设置状态，不通知监听
     */
    public void setCheckedNoEvent(boolean checked) {
        // Detached through super, so the field keeps the listener for reattaching.
        super.setOnCheckedChangeListener(null);
        setChecked(checked);
        super.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    /**
     * 切换状态，通知监听
     */
    public void switchCheck() {
        setChecked(!isChecked());
    }

    /**
     * 切换状态，不通知监听
     */
    public void switchNoEvent() {
        setCheckedNoEvent(!isChecked());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A true result consumes the event outright; neither onTouchEvent nor any other handling
        // runs for it.
        if (onInterceptListener != null && onInterceptListener.dispatchTouchEvent(event)) {
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 按下时问一次，整个手势按这次的结果处理
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // A disabled switch never asks, so super handles the gesture as usual.
            intercepted = isEnabled() && onInterceptListener != null && onInterceptListener.onTouchEvent(event);
        }
        if (intercepted) {
            // Consuming every event of an intercepted gesture keeps CompoundButton from seeing the
            // click, so the state does not change.
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize treats 44 × 26 dp as the preferred size: at density 2 that is 88 × 52 px
        // under wrap_content.
        int width = resolveSize((int) (DEFAULT_WIDTH_DP * density), widthMeasureSpec);
        int height = resolveSize((int) (DEFAULT_HEIGHT_DP * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        float radius = height / 2f;
        // The drawable state picks the colour; the list's default covers states it does not list.
        paint.setColor(backColor.getColorForState(getDrawableState(), backColor.getDefaultColor()));
        rect.set(0, 0, width, height);
        canvas.drawRoundRect(rect, radius, radius, paint);
        float inset = height / 10f;
        float thumbRadius = radius - inset;
        // Example for 88 × 52: radius 26, inset 5.2, thumb radius 20.8, and a thumb centre x of 62
        // when checked and 26 when not.
        float cx = isChecked() ? width - radius : radius;
        paint.setColor(isEnabled() ? Color.WHITE : Color.parseColor("#FFF5F5F5"));
        canvas.drawCircle(cx, radius, thumbRadius, paint);
    }

    /**
     * 触摸拦截：返回 true 时这次触摸不交给开关
     */
    public interface OnInterceptListener {

        boolean onTouchEvent(MotionEvent event);

        boolean dispatchTouchEvent(MotionEvent event);
    }
}
