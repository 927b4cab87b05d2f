package com.belnetec.common.helper;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 预览页的拖拽关闭：竖向拖动时被拖的 view 跟手移动并缩小，背景随距离变透明；
 * 松手时超过一段距离即关闭，否则弹回。单击、长按交给 ClickListener。
 */
public class DragCloseHelper {

    /**
     * 松手时拖动超过这个比例（占父 view 高度）即关闭
     */
    private static final float CLOSE_PERCENT = 0.15f;
    private static final float MIN_SCALE = 0.4f;
    private static final long RESET_DURATION = 200;

    private final int touchSlop;
    private final int longPressTimeout;
    private View parentView;
    private View childView;
    private boolean shareElementMode;
    private DragCloseListener dragCloseListener;
    private ClickListener clickListener;

    private float downX;
    private float downY;
    private long downTime;
    private boolean dragging;
    private boolean moved;
    private boolean resetting;

    public DragCloseHelper(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        longPressTimeout = ViewConfiguration.getLongPressTimeout();
    }

    /**
     * 共享元素模式：关闭时回调 dragClose(true)，由页面做共享元素的退出动画
     */
    public void setShareElementMode(boolean shareElementMode) {
        this.shareElementMode = shareElementMode;
    }

    /**
     * @param parentView 背景随拖动变透明的 view
     * @param childView  跟手移动的 view
     */
    public void setDragCloseViews(View parentView, View childView) {
        this.parentView = parentView;
        this.childView = childView;
    }

    public void setDragCloseListener(DragCloseListener dragCloseListener) {
        this.dragCloseListener = dragCloseListener;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 在 dispatchTouchEvent 里调用
     *
     * @return true 时事件已被拖拽消费
     */
    public boolean handleEvent(MotionEvent event) {
        if (parentView == null || childView == null || resetting) {
            return false;
        }
        if (dragCloseListener != null && dragCloseListener.intercept() && !dragging) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                downTime = event.getEventTime();
                dragging = false;
                moved = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                if (!dragging) {
                    if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                        moved = true;
                    }
                    if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx) && event.getPointerCount() == 1) {
                        dragging = true;
                        if (dragCloseListener != null) {
                            dragCloseListener.dragStart();
                        }
                    } else {
                        return false;
                    }
                }
                update(dx, dy);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    float distance = Math.abs(event.getRawY() - downY);
                    if (event.getActionMasked() == MotionEvent.ACTION_UP && distance > parentView.getHeight() * CLOSE_PERCENT) {
                        if (dragCloseListener != null) {
                            dragCloseListener.dragClose(shareElementMode);
                        }
                    } else {
                        reset();
                    }
                    return true;
                }
                if (!moved && event.getActionMasked() == MotionEvent.ACTION_UP && clickListener != null) {
                    clickListener.onClick(childView, event.getEventTime() - downTime >= longPressTimeout);
                }
                return false;
            default:
                return dragging;
        }
    }

    private void update(float dx, float dy) {
        float percent = Math.min(1f, Math.abs(dy) / Math.max(1, parentView.getHeight()));
        float scale = Math.max(MIN_SCALE, 1f - percent);
        childView.setTranslationX(dx);
        childView.setTranslationY(dy);
        childView.setScaleX(scale);
        childView.setScaleY(scale);
        if (parentView.getBackground() != null) {
            parentView.getBackground().mutate().setAlpha((int) (255 * (1f - percent)));
        }
        if (dragCloseListener != null) {
            dragCloseListener.dragging(percent);
        }
    }

    private void reset() {
        float startX = childView.getTranslationX();
        float startY = childView.getTranslationY();
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f).setDuration(RESET_DURATION);
        animator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            update(startX * fraction, startY * fraction);
        });
        resetting = true;
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                resetting = false;
                if (dragCloseListener != null) {
                    dragCloseListener.dragCancel();
                }
            }
        });
        animator.start();
    }

    public interface DragCloseListener {

        /**
         * @return true 时这次触摸不拖拽（如图片已放大）
         */
        boolean intercept();

        void dragStart();

        /**
         * @param percent 拖动距离占父 view 高度的比例
         */
        void dragging(float percent);

        void dragCancel();

        /**
         * @param isShareElementMode 是否共享元素模式
         */
        void dragClose(boolean isShareElementMode);
    }

    public interface ClickListener {
        void onClick(View view, boolean isLongClick);
    }
}
