/*
 * A constraint layout that sorts each touch into zones and reports them to an OnSideClickListener:
 * a strip 35 dp high along the top, split at half the width into a top-left and a top-right zone,
 * with everything else counted as the centre. A press in a top zone is consumed without passing
 * its down event to the base class, and it never produces onItemClick. A centre press keeps the
 * base handling, and onItemClick fires on release. Children are drawn with anti-aliasing and
 * bitmap filtering through the draw filter set in dispatchDraw.
 */
package com.belnetec.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.IntDef;

import com.ruffian.library.widget.RConstraintLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FourSidesConstraintLayout extends RConstraintLayout {

    private PaintFlagsDrawFilter mSetfil;//用来设置图片抗锯齿

    /**
     * Zone codes passed to the listener; the touch handler only produces TOP_LEFT, TOP_RIGHT and
     * CENTER.
     */
    @IntDef({TOP_LEFT, TOP_RIGHT, CENTER, BOTTOM_LEFT, BOTTOM_RIGHT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ClickPosition{

    }

    public static final int TOP_LEFT = 0;
    public static final int TOP_RIGHT = 1;
    public static final int CENTER = 2;
    public static final int BOTTOM_LEFT = 3;
    public static final int BOTTOM_RIGHT = 4;

    /**
     * Zone of the current gesture; it is set on ACTION_DOWN and reused for the up or cancel that
     * ends the gesture.
     */
    private int clickPosition = CENTER;
    /**
     * Height of the top touch strip in pixels; horizontalWidth, the width of each top zone, is
     * recomputed from the view width on every touch event.
     */
    private int verticalWidth;
    private int horizontalWidth;
    private OnSideClickListener onSideClickListener;

    public interface OnSideClickListener {
        void onTouchDown(View container, MotionEvent event, @ClickPosition int position);

        void onTouchUp(View container, MotionEvent event, @ClickPosition int position);

        void onItemClick(View container, MotionEvent event, @ClickPosition int position);
    }

    public FourSidesConstraintLayout(Context context) {
        super(context);
        init(context);
    }

    public FourSidesConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FourSidesConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mSetfil = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
                | Paint.FILTER_BITMAP_FLAG);

        float density = context.getResources().getDisplayMetrics().density;
        // 35 dp rounded to the nearest pixel: density 2.75 gives 96.25 + 0.5 = 96.75, truncated to
        // 96 px; horizontalWidth keeps this value only until the first touch replaces it.
        verticalWidth = horizontalWidth = (int) (35 * density + 0.5f);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    //布局的显示
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        canvas.setDrawFilter(mSetfil);
        //这个方法必须调用,因为他是绘制view的子view
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        int eventAction = event.getAction();
        // Recomputed here so the split follows the current size; a 1080 px wide view splits at
        // 540.
        horizontalWidth = getWidth()/2;

        float downX = event.getX();
        float downY = event.getY();
        switch (eventAction) {
            case MotionEvent.ACTION_DOWN:
                // With width 1080 and a 105 px strip, a press at (540, 50) matches this branch
                // first and is TOP_LEFT, while (541, 50) is TOP_RIGHT; (300, 105) is TOP_LEFT, but
                // (800, 105) is CENTER because the right zone excludes the strip's bottom edge.
                if (downX > 0 && downX <= horizontalWidth && downY > 0 && downY <= verticalWidth){
                    clickPosition = TOP_LEFT;
                }else if (downX >= getWidth() - horizontalWidth && downX < getWidth() &&
                        downY > 0 && downY < verticalWidth){
                    clickPosition = TOP_RIGHT;
                }else{
                    clickPosition = CENTER;
                }
                if (onSideClickListener != null){
                    onSideClickListener.onTouchDown(this, event, clickPosition);
                }
                // A centre press with a listener still runs the base handling but returns true, so
                // the later up event comes here; without a listener, the break leads to the base
                // result. A corner press returns true without any base handling of the down event.
                if (clickPosition == CENTER){
                    if (onSideClickListener != null){
                        super.onTouchEvent(event);
                        return true;
                    }
                    break;
                }else{
                    return true;
                }
            // Each release reports onTouchUp with the zone from the down; only centre gestures
            // also report onItemClick, and the event then still goes to the base class.
            case MotionEvent.ACTION_UP:
                if (onSideClickListener != null) {
                    onSideClickListener.onTouchUp(this, event, clickPosition);
                    if (clickPosition == CENTER){
                        onSideClickListener.onItemClick(this, event, clickPosition);
                    }
                }
                break;
            // A cancelled gesture reports onTouchUp but no item click.
            case MotionEvent.ACTION_CANCEL:
                if (onSideClickListener != null) {
                    onSideClickListener.onTouchUp(this, event, clickPosition);
                }
        }
        //交给基类处理触摸事件
        return super.onTouchEvent(event);
    }

    public void setOnSideClickListener(OnSideClickListener onSideClickListener) {
        this.onSideClickListener = onSideClickListener;
    }
}
