// Stand-in for wheelview's WheelView (com.contrarywind.view, not served): a scrollable wheel of items.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Shows the adapter's items in rows, the current one in the middle between two divider lines in
 * the centre colour, the others in the outer colour. Dragging or flinging turns the wheel; it
 * stops on a row, which becomes the current item and is reported to the listener.
 */
public class WheelView extends View {

    /** How the divider lines are drawn: across the whole width, around the text, or as a circle. */
    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final GestureDetector gestures;
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private DividerType dividerType = DividerType.FILL;
    private int currentItem;
    private float offset;
    private int visibleCount = 7;
    private float lineSpacingMultiplier = 1.6f;
    private float textSize;
    private int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = 0xFF2A2A2A;
    private int dividerColor = 0xFFD5D5D5;
    private boolean cyclic = true;
    private boolean centerLabel = true;
    private boolean alphaGradient;
    private String label;
    private int textXOffset;
    private int lastScrollY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = 18 * context.getResources().getDisplayMetrics().scaledDensity;
        scroller = new OverScroller(context);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                scrollBy(distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastScrollY = 0;
                scroller.fling(0, 0, 0, (int) -velocityY, 0, 0, -100000, 100000);
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap on a row above or below the middle turns the wheel to it.
                float rows = (e.getY() - getHeight() / 2f) / itemHeight();
                scrollBy(Math.round(rows) * itemHeight() - offset);
                settle();
                return true;
            }
        });
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        paint.setTextSize(textSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (fm.descent - fm.ascent) * lineSpacingMultiplier;
    }

    /** Moves the wheel by dy pixels; whole rows move the current item. */
    private void scrollBy(float dy) {
        int total = count();
        if (total == 0) {
            return;
        }
        offset += dy;
        float h = itemHeight();
        while (offset >= h / 2) {
            if (!cyclic && currentItem >= total - 1) {
                offset = Math.min(offset, h / 2);
                break;
            }
            currentItem = cyclic ? (currentItem + 1) % total : currentItem + 1;
            offset -= h;
        }
        while (offset <= -h / 2) {
            if (!cyclic && currentItem <= 0) {
                offset = Math.max(offset, -h / 2);
                break;
            }
            currentItem = cyclic ? (currentItem - 1 + total) % total : currentItem - 1;
            offset += h;
        }
        invalidate();
    }

    /** Snaps to the row in the middle and reports it. */
    private void settle() {
        offset = 0;
        invalidate();
        if (listener != null && count() > 0) {
            listener.onItemSelected(getCurrentItem());
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            scrollBy(y - lastScrollY);
            lastScrollY = y;
            if (scroller.isFinished()) {
                settle();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settle();
        }
        if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(textSize);
        int maxWidth = 0;
        for (int i = 0; i < count(); i++) {
            maxWidth = Math.max(maxWidth, (int) paint.measureText(text(i)));
        }
        int width = maxWidth + getPaddingLeft() + getPaddingRight() + (int) (textSize * 2);
        int height = (int) (itemHeight() * visibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private String text(int index) {
        Object item = adapter.getItem(index);
        String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        if (!centerLabel && label != null) {
            text += label;
        }
        return text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int total = count();
        float h = itemHeight();
        float centreY = getHeight() / 2f;
        float centreX = getWidth() / 2f + textXOffset;
        paint.setTextSize(textSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2;
        int half = visibleCount / 2 + 1;
        paint.setTextAlign(Paint.Align.CENTER);
        float centreTextWidth = 0;
        for (int i = -half; i <= half && total > 0; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = ((index % total) + total) % total;
            } else if (index < 0 || index >= total) {
                continue;
            }
            float y = centreY + i * h - offset;
            String text = text(index);
            boolean centre = Math.abs(y - centreY) < h / 2;
            paint.setColor(centre ? textColorCenter : textColorOut);
            if (alphaGradient && !centre) {
                float fade = 1f - Math.min(1f, Math.abs(y - centreY) / (h * half));
                paint.setAlpha((int) (255 * Math.max(0.2f, fade)));
            }
            canvas.drawText(text, centreX, y + baseline, paint);
            if (centre) {
                centreTextWidth = paint.measureText(text);
            }
        }
        if (centerLabel && label != null && total > 0) {
            paint.setColor(textColorCenter);
            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(label, centreX + centreTextWidth / 2 + textSize / 4, centreY + baseline, paint);
        }
        paint.setColor(dividerColor);
        paint.setStrokeWidth(1);
        float top = centreY - h / 2;
        float bottom = centreY + h / 2;
        switch (dividerType) {
            case WRAP:
                float half1 = centreTextWidth / 2 + textSize / 2;
                canvas.drawLine(centreX - half1, top, centreX + half1, top, paint);
                canvas.drawLine(centreX - half1, bottom, centreX + half1, bottom, paint);
                break;
            case CIRCLE:
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(centreX, centreY, Math.max(centreTextWidth, h) / 2 + textSize / 4, paint);
                paint.setStyle(Paint.Style.FILL);
                break;
            default:
                canvas.drawLine(0, top, getWidth(), top, paint);
                canvas.drawLine(0, bottom, getWidth(), bottom, paint);
        }
    }

    public final WheelAdapter getAdapter() {
        return adapter;
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = Math.max(0, Math.min(currentItem, count() - 1));
        offset = 0;
        requestLayout();
        invalidate();
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Shows the item at index in the middle; the listener is not told. */
    public void setCurrentItem(int currentItem) {
        scroller.forceFinished(true);
        this.currentItem = Math.max(0, Math.min(currentItem, Math.max(0, count() - 1)));
        offset = 0;
        invalidate();
    }

    public final int getCurrentItem() {
        int total = count();
        if (total == 0) {
            return 0;
        }
        return Math.max(0, Math.min(currentItem, total - 1));
    }

    /** Text size in sp. */
    public final void setTextSize(float size) {
        if (size > 0) {
            textSize = size * getResources().getDisplayMetrics().scaledDensity;
            requestLayout();
            invalidate();
        }
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        if (lineSpacingMultiplier > 0) {
            this.lineSpacingMultiplier = lineSpacingMultiplier;
            requestLayout();
        }
    }

    public void setItemsVisibleCount(int visibleCount) {
        // An odd count keeps one row in the middle.
        this.visibleCount = visibleCount % 2 == 0 ? visibleCount + 1 : visibleCount;
        requestLayout();
    }

    public final void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType != null ? dividerType : DividerType.FILL;
        invalidate();
    }

    public void setTextColorOut(int textColorOut) {
        this.textColorOut = textColorOut;
        invalidate();
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        invalidate();
    }

    public final void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        invalidate();
    }

    /** A unit shown after the middle item (centre label) or after every item. */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        invalidate();
    }

    public void setTextXOffset(int textXOffset) {
        this.textXOffset = textXOffset;
        invalidate();
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }
}
