/*
 * EditText subclass used as a display-only field: it is made non-focusable and disabled at
 * construction, draws a right-side icon and hides itself whenever its text becomes empty. Each
 * constructor ends in init, which picks the icon (the right drawable from XML or a fallback),
 * sizes it and registers the view as its own TextWatcher so every text change drives visibility. A
 * touch released over the icon clears the text, which in turn hides the view. A static shake
 * animation is offered for callers.
 */
package com.belnetec.app.logic.im.chatinput.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatEditText;

import com.belnetec.app.R;

public class ForwardTextView extends AppCompatEditText implements
        TextWatcher {
    /**
     * The icon drawn on the right, which also serves as the hit area for clearing; it is non-null
     * after init.
     */
    private Drawable mDrawable;
    private boolean hasFocus;
    private Context context;

    public ForwardTextView(Context context) {
        super(context);
        init();
    }

    public ForwardTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ForwardTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Index 2 is the right drawable in left, top, right, bottom order.
        mDrawable = getCompoundDrawables()[2];
        if (mDrawable == null) {
            mDrawable = getResources().getDrawable(R.drawable.default_avatar);
        }
        setFocusable(false);
        setEnabled(false);
        // Bounds must be set here because setCompoundDrawables, unlike the WithIntrinsicBounds
        // variant, draws with the drawable's current bounds.
        mDrawable.setBounds(0, 0, mDrawable.getIntrinsicWidth(),
                mDrawable.getIntrinsicHeight());
        setClearIconVisible(true);
        addTextChangedListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (mDrawable != null && event.getAction() == MotionEvent.ACTION_UP) {
            int x = (int) event.getX();
            // The touch must fall in the icon column; for example, width 300, total right padding
            // 60 and right padding 10 accept only 240 < x < 290.
            boolean isInnerWidth = (x > (getWidth() - getTotalPaddingRight()))
                    && (x < (getWidth() - getPaddingRight()));
            Rect rect = mDrawable.getBounds();
            int height = rect.height();
            int y = (int) event.getY();
            // The icon is taken as vertically centred; for example, view height 100 and icon
            // height 40 accept only 30 < y < 70.
            int distance = (getHeight() - height) / 2;
            boolean isInnerHeight = (y > distance && y < (distance + height));
            if (isInnerWidth && isInnerHeight) {
                // Clearing fires onTextChanged with empty text, which sets the view to GONE.
                this.setText("");
            }
        }

        // The event is still passed to the superclass, so clearing does not replace normal touch
        // handling.
        return super.onTouchEvent(event);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mDrawable : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        // Visibility follows content: empty text hides the view and any character shows it again.
        setVisibility(s.length()>0?VISIBLE:GONE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    // 设置晃动动画
    public void setShakeAnimation() {
        // setAnimation only schedules the animation for the view's next draw, whereas
        // startAnimation would run it at once.
        this.setAnimation(shakeAnimation(5));
    }

    // CycleTimes晃动次数 动画
    public static Animation shakeAnimation(int counts) {
        // CycleInterpolator runs the sine curve counts times within 1000 ms, so the view swings
        // between 10 px right and 10 px left; 5 counts give five swings of 200 ms each.
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation
                .setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }
}
