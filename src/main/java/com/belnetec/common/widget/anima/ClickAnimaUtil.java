/*
 * Gives any view a pressed feel: a 100 ms shrink to 91% on touch down and a 100 ms return to full
 * size on release or cancel.
 */
package com.belnetec.common.widget.anima;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.ViewCompat;

public class ClickAnimaUtil {

    public static boolean onTouchEvent(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ViewCompat.animate(v)
                        .scaleX(0.91f)
                        .scaleY(0.91f)
                        .setDuration(100)
                        .start();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                ViewCompat.animate(v)
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(100)
                        .start();
                break;
        }
        // Returns false so the event is not consumed and normal click handling still runs.
        return false;
    }

}
