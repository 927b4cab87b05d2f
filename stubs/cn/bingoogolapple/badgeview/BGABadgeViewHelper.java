// Stand-in for BGABadgeView's BGABadgeViewHelper (cn.bingoogolapple.badgeview, not served): draws a badge and lets it be dragged off.
package cn.bingoogolapple.badgeview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws the badge (a dot, or text in a rounded pill) at the view's top right. When draggable, a
 * badge pulled more than three badge heights away and let go disappears and the delegate is told;
 * one let go nearer snaps back.
 */
public class BGABadgeViewHelper {

    private final View view;
    private final BGABadgeable badgeable;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF badge = new RectF();
    private int bgColor = 0xFFFF0000;
    private int textColor = 0xFFFFFFFF;
    private float textSize;
    private float padding;
    private boolean draggable;
    private boolean showing;
    private String text;
    private boolean dragging;
    private float dragX;
    private float dragY;
    private BGADragDismissDelegate delegate;

    public BGABadgeViewHelper(View view, BGABadgeable badgeable) {
        this.view = view;
        this.badgeable = badgeable;
        float density = view.getResources().getDisplayMetrics().density;
        textSize = 10 * view.getResources().getDisplayMetrics().scaledDensity;
        padding = 4 * density;
    }

    public void setBadgeBgColorInt(int color) {
        bgColor = color;
        view.invalidate();
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public void setBadgeTextSizeSp(int sp) {
        textSize = sp * view.getResources().getDisplayMetrics().scaledDensity;
        view.invalidate();
    }

    public void setBadgePaddingDp(int dp) {
        padding = dp * view.getResources().getDisplayMetrics().density;
        view.invalidate();
    }

    void setDelegate(BGADragDismissDelegate delegate) {
        this.delegate = delegate;
    }

    void show(String text) {
        this.text = text;
        showing = true;
        view.invalidate();
    }

    void hide() {
        showing = false;
        dragging = false;
        view.invalidate();
    }

    private void layoutBadge() {
        paint.setTextSize(textSize);
        float height = text == null ? padding * 2 : textSize + padding * 2;
        float width = text == null ? height : Math.max(height, paint.measureText(text) + padding * 2);
        float right = view.getWidth() - view.getPaddingRight();
        float top = view.getPaddingTop();
        badge.set(right - width, top, right, top + height);
    }

    public void drawBadge(Canvas canvas) {
        if (!showing) {
            return;
        }
        layoutBadge();
        RectF at = new RectF(badge);
        if (dragging) {
            // While a drag is under way, the badge is drawn at the finger on this view's own
            // canvas. The library's helper instead draws the dragged badge in a separate
            // window-level view and plays an explosion when the badge is dismissed.
            at.offsetTo(dragX - badge.width() / 2, dragY - badge.height() / 2);
        }
        paint.setColor(bgColor);
        canvas.drawRoundRect(at, at.height() / 2, at.height() / 2, paint);
        if (text != null) {
            paint.setColor(textColor);
            paint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(text, at.centerX(), at.centerY() - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    /** True when the event belonged to a badge drag. */
    public boolean onTouchEvent(MotionEvent event) {
        if (!showing || !draggable) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                layoutBadge();
                RectF touch = new RectF(badge);
                touch.inset(-padding * 2, -padding * 2);
                if (touch.contains(event.getX(), event.getY())) {
                    dragging = true;
                    dragX = event.getX();
                    dragY = event.getY();
                    if (view.getParent() != null) {
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    dragX = event.getX();
                    dragY = event.getY();
                    view.invalidate();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                float distance = (float) Math.hypot(event.getX() - badge.centerX(), event.getY() - badge.centerY());
                if (event.getActionMasked() == MotionEvent.ACTION_UP && distance > badge.height() * 3) {
                    hide();
                    if (delegate != null) {
                        delegate.onDismiss(badgeable);
                    }
                } else {
                    view.invalidate();
                }
                return true;
            default:
                return false;
        }
    }
}
