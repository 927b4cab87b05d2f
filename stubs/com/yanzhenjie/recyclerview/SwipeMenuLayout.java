// Stand-in for SwipeRecyclerView's SwipeMenuLayout (com.yanzhenjie.recyclerview, not served): a row that slides to show its menus.
package com.yanzhenjie.recyclerview;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.OverScroller;
import android.widget.TextView;

/**
 * Holds a row's content view with the left menu laid out before it and the right menu after it.
 * A horizontal drag slides the content to reveal a menu; released past half of it, the menu
 * opens, else it closes. A tap on a button reports it; a tap on the content closes the menu.
 */
public class SwipeMenuLayout extends FrameLayout {

    private final OverScroller scroller;
    private final int touchSlop;
    private View contentView;
    private LinearLayout leftMenuView;
    private LinearLayout rightMenuView;
    private float downX;
    private float downY;
    private int downScrollX;
    private boolean dragging;
    private int adapterPosition = -1;
    private OnItemMenuClickListener listener;

    public SwipeMenuLayout(Context context) {
        super(context);
        scroller = new OverScroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    void setContentView(View view) {
        contentView = view;
        addView(view, 0);
    }

    public View getContentView() {
        return contentView;
    }

    /** Rebuilds both menus for the row at adapterPosition. */
    void setMenus(SwipeMenu left, SwipeMenu right, int adapterPosition, OnItemMenuClickListener listener) {
        this.adapterPosition = adapterPosition;
        this.listener = listener;
        scroller.forceFinished(true);
        scrollTo(0, 0);
        if (leftMenuView != null) {
            removeView(leftMenuView);
        }
        if (rightMenuView != null) {
            removeView(rightMenuView);
        }
        leftMenuView = menuView(left);
        rightMenuView = menuView(right);
    }

    private LinearLayout menuView(SwipeMenu menu) {
        if (menu == null || !menu.hasMenuItems()) {
            return null;
        }
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < menu.getMenuItems().size(); i++) {
            SwipeMenuItem item = menu.getMenuItems().get(i);
            TextView button = new TextView(getContext());
            button.setGravity(Gravity.CENTER);
            button.setText(item.getText());
            button.setTextColor(item.getTextColor());
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTextSize());
            button.setBackgroundColor(item.getBackgroundColor());
            int pad = (int) (12 * getResources().getDisplayMetrics().density);
            button.setPadding(pad, 0, pad, 0);
            final int index = i;
            final int direction = menu.getDirection();
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(new SwipeMenuBridge(this, direction, index), adapterPosition);
                }
            });
            layout.addView(button, new LinearLayout.LayoutParams(item.getWidth(), item.getHeight()));
        }
        addView(layout, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return layout;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (contentView == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        measureChild(contentView, widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? contentView.getMeasuredWidth() : MeasureSpec.getSize(widthMeasureSpec);
        int height = contentView.getMeasuredHeight();
        setMeasuredDimension(width, height);
        int menuHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (LinearLayout menu : new LinearLayout[]{leftMenuView, rightMenuView}) {
            if (menu != null) {
                menu.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), menuHeight);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        if (contentView != null) {
            contentView.layout(0, 0, width, height);
        }
        if (leftMenuView != null) {
            leftMenuView.layout(-leftMenuView.getMeasuredWidth(), 0, 0, height);
        }
        if (rightMenuView != null) {
            rightMenuView.layout(width, 0, width + rightMenuView.getMeasuredWidth(), height);
        }
    }

    private int leftWidth() {
        return leftMenuView == null ? 0 : leftMenuView.getMeasuredWidth();
    }

    private int rightWidth() {
        return rightMenuView == null ? 0 : rightMenuView.getMeasuredWidth();
    }

    public boolean isMenuOpen() {
        return getScrollX() != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downScrollX = getScrollX();
                dragging = false;
                scroller.forceFinished(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)
                        && (leftMenuView != null || rightMenuView != null)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return dragging;
            case MotionEvent.ACTION_UP:
                // A tap on the content of an open row only closes the menu.
                if (isMenuOpen() && ev.getX() + getScrollX() >= 0 && ev.getX() + getScrollX() <= getWidth()) {
                    smoothCloseMenu();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    int x = (int) (downScrollX - (ev.getX() - downX));
                    scrollTo(Math.max(-leftWidth(), Math.min(rightWidth(), x)), 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    int x = getScrollX();
                    if (x > 0 && x > rightWidth() / 2) {
                        smoothScrollTo(rightWidth());
                    } else if (x < 0 && -x > leftWidth() / 2) {
                        smoothScrollTo(-leftWidth());
                    } else {
                        smoothCloseMenu();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    public void smoothOpenRightMenu() {
        smoothScrollTo(rightWidth());
    }

    public void smoothCloseMenu() {
        smoothScrollTo(0);
    }

    private void smoothScrollTo(int x) {
        scroller.forceFinished(true);
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }
}
