/*
 * Adds gesture callbacks to a RecyclerView without taking over its touch handling: a touch
 * listener feeds every event to a GestureDetector built on first touch. The detector reports
 * single taps, downs, double taps and long presses to an OnViewTouchListener. A helper tests
 * whether a screen point falls inside a view.
 */
package com.belnetec.recyclerhelper;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.common.widget.OnViewTouchListener;

public class RecyclerViewHelper {

    public static void setOnTouchListener(RecyclerView recyclerView, OnViewTouchListener onRecyclerViewTouchListener) {
        // A null RecyclerView is ignored; with a null callback the detector still runs, but each
        // gesture gets the default answer.
        if (recyclerView != null) {
            recyclerView.setOnTouchListener(new View.OnTouchListener() {
                private Rect rect = null;
                private GestureDetector gestureDetector;
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (rect == null) {
                        rect = new Rect();
                    }
                    // Built lazily because it needs the view's Context, and kept across events so
                    // that gestures spanning several events, such as double tap and long press,
                    // are tracked.
                    if (gestureDetector == null) {
                        gestureDetector = new GestureDetector(v.getContext(), new GestureDetector.SimpleOnGestureListener(){
                            @Override
                            public boolean onSingleTapConfirmed(MotionEvent e) {
                                if (onRecyclerViewTouchListener != null) {
                                    onRecyclerViewTouchListener.onSingleClick(v,e);
                                }
                                return super.onSingleTapConfirmed(e);
                            }

                            @Override
                            public boolean onDown(MotionEvent e) {
                                if (onRecyclerViewTouchListener != null) {
                                    return onRecyclerViewTouchListener.onDown(v, e);
                                }
                                return super.onDown(e);
                            }

                            @Override
                            public boolean onDoubleTap(MotionEvent e) {
                                if (onRecyclerViewTouchListener != null) {
                                    return onRecyclerViewTouchListener.onDoubleClick(v, e);
                                }
                                return super.onDoubleTap(e);
                            }

                            @Override
                            public void onLongPress(MotionEvent e) {
                                super.onLongPress(e);
                                if (onRecyclerViewTouchListener != null) {
                                    onRecyclerViewTouchListener.onLongPress(v, e);
                                }
                            }
                        });
                    }
                    gestureDetector.onTouchEvent(event);
                    // Returning false leaves the event to RecyclerView, so scrolling and child
                    // clicks keep working; the detector only observes.
                    return false;
                }
            });
        }
    }

    private static boolean isTouchPointInView(Rect rect, View view, int x, int y) {
        if (view == null) {
            return false;
        }
        if (rect == null) {
            rect = new Rect();
        }
        // The drawing bounds are moved to screen coordinates, so x and y must be screen
        // coordinates too. A 200x80 view at (50,100) with no scroll gives (50,100,250,180), which
        // contains (249,179) but not (250,180).
        view.getDrawingRect(rect);
        final int[] location = new int[2];
        view.getLocationOnScreen(location);
        rect.left = location[0];
        rect.top = location[1];
        rect.right = rect.right + location[0];
        rect.bottom = rect.bottom + location[1];
        return rect.contains(x, y);
    }
}
