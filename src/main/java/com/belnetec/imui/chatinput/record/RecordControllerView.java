package com.belnetec.imui.chatinput.record;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Shows where a recording finger is while it is held: a left zone, a right zone (release there to
 * cancel) and the middle. The record button hands it the finger's screen x; it tells its listener
 * when the finger enters a zone and how the recording ends.
 */
public class RecordControllerView extends View {
    private static final int STATE_IDLE = 0;
    private static final int STATE_MOVING = 1;
    private static final int STATE_LEFT = 2;
    private static final int STATE_RIGHT = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mWidth;
    private int state = STATE_IDLE;
    private float fingerX;
    private OnRecordActionListener listener;

    public RecordControllerView(Context context) {
        super(context);
    }

    public RecordControllerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordControllerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The width, in pixels, that the finger's screen x is measured against: the screen's. */
    public void setWidth(int width) {
        mWidth = width;
    }

    public void setOnControllerListener(OnRecordActionListener listener) {
        this.listener = listener;
    }

    private int zoneWidth() {
        return (mWidth > 0 ? mWidth : getWidth()) / 4;
    }

    /** The finger went down on the record button. */
    public void onActionDown() {
        state = STATE_MOVING;
        invalidate();
        if (listener != null) {
            listener.onStart();
        }
    }

    /** The finger moved to the screen x rawX. */
    public void onActionMove(float rawX) {
        if (state == STATE_IDLE) {
            return;
        }
        fingerX = rawX;
        int zone = zoneWidth();
        int width = mWidth > 0 ? mWidth : getWidth();
        int newState;
        if (rawX < zone) {
            newState = STATE_LEFT;
        } else if (rawX > width - zone) {
            newState = STATE_RIGHT;
        } else {
            newState = STATE_MOVING;
        }
        state = newState;
        invalidate();
        if (listener != null) {
            if (newState == STATE_LEFT) {
                listener.onMovedLeft();
            } else if (newState == STATE_RIGHT) {
                listener.onMovedRight();
            } else {
                listener.onMoving();
            }
        }
    }

    /** Whether the finger is in the cancel zone. */
    public boolean isInCancelZone() {
        return state == STATE_RIGHT;
    }

    /** The finger lifted: tells the listener where, and returns to idle. */
    public void onActionUp() {
        int last = state;
        state = STATE_IDLE;
        invalidate();
        if (listener == null) {
            return;
        }
        if (last == STATE_RIGHT) {
            listener.onRightUpTapped();
        } else if (last == STATE_LEFT) {
            listener.onLeftUpTapped();
        } else {
            listener.onFinish();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (state == STATE_IDLE) {
            return;
        }
        float radius = Math.min(getHeight() / 2f, zoneWidth() / 2f);
        float cy = getHeight() / 2f;
        float scale = getWidth() / (float) (mWidth > 0 ? mWidth : Math.max(getWidth(), 1));
        // The left zone grey, the cancel zone red; the one under the finger is drawn solid.
        paint.setStyle(state == STATE_LEFT ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.GRAY);
        canvas.drawCircle(radius, cy, radius - 2, paint);
        paint.setStyle(state == STATE_RIGHT ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setColor(Color.rgb(0xF6, 0x59, 0x59));
        canvas.drawCircle(getWidth() - radius, cy, radius - 2, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        canvas.drawCircle(fingerX * scale, cy, radius / 4, paint);
    }

    public interface OnRecordActionListener {
        void onStart();

        void onMoving();

        void onMovedLeft();

        void onMovedRight();

        void onRightUpTapped();

        void onLeftUpTapped();

        void onFinish();
    }
}
