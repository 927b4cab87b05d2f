/*
 * Drives its own scrolling with a Runnable posted every 16 ms; each run scrolls 2 px and posts
 * itself again while both flags hold. canRun records that start was called and stop was not.
 * running records that the task is currently posting, so a touch can pause the scrolling without
 * losing the fact that the list should resume.
 */
package com.belnetec.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that scrolls itself slowly and without end once started. A touch pauses the scrolling;
 * it resumes when the finger lifts.
 */
public class AutoPollRecyclerView extends RecyclerView {
    private static final long DELAY_MS = 16;
    private static final int STEP_PX = 2;

    private boolean running;
    private boolean canRun;

    private final Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            if (running && canRun) {
                // RecyclerView.scrollBy moves only along the axes its layout manager can scroll,
                // so one call serves either orientation. At 2 px every 16 ms that comes to about
                // 125 px a second.
                scrollBy(STEP_PX, STEP_PX);
                postDelayed(this, DELAY_MS);
            }
        }
    };

    public AutoPollRecyclerView(@NonNull Context context) {
        super(context);
    }

    public AutoPollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoPollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void start() {
        if (running) {
            // Clears any pending run first, so two tasks never post at the same time and double
            // the speed.
            stop();
        }
        canRun = true;
        running = true;
        postDelayed(pollTask, DELAY_MS);
    }

    public void stop() {
        canRun = false;
        running = false;
        removeCallbacks(pollTask);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (running) {
                    running = false;
                    removeCallbacks(pollTask);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                if (canRun) {
                    start();
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the pending run is dropped; canRun stays true, so scrolling resumes only after a
        // call to start or a finger lifting.
        removeCallbacks(pollTask);
    }
}
