/*
 * Draws one rounded bar per stored percentage, each centred in an equal slot of the padded width,
 * and animates the bars while running. start posts a Runnable that bumps a frame counter, redraws
 * and posts itself again every 60 ms until running is cleared. stop and detaching from the window
 * both clear the flag and remove the pending post. onDraw turns the frame and each bar's index
 * into a height scale.
 */
package com.belnetec.imui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of bars drawn side by side, each as tall as its height in per cent of the view. While
 * started, the bars rise and fall in turn, as a voice message plays.
 */
public class VoiceWaveView extends View {
    /**
     * With the ten-step cycle in onDraw, each bar swings once every 600 ms.
     */
    private static final long FRAME_MS = 60;

    /** The bars' heights, in per cent of the view's height. */
    private final List<Integer> bodyWaveList = new ArrayList<>();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private boolean running;
    private int frame;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (running) {
                frame++;
                invalidate();
                // Posts itself again only while running holds, so clearing the flag ends the
                // chain.
                postDelayed(this, FRAME_MS);
            }
        }
    };

    public VoiceWaveView(Context context) {
        super(context);
        init();
    }

    public VoiceWaveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VoiceWaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setColor(Color.rgb(0x66, 0x66, 0x66));
    }

    public List<Integer> getBodyWaveList() {
        return bodyWaveList;
    }

    /**
     * Clamps into 0..100, so 130 becomes 100 and -5 becomes 0.
     */
    public void addBody(int percent) {
        bodyWaveList.add(Math.max(0, Math.min(100, percent)));
    }

    public void clear() {
        bodyWaveList.clear();
    }

    public void start() {
        // Without this guard a second call would start a second chain and the frame would advance
        // twice as fast.
        if (running) {
            return;
        }
        running = true;
        post(tick);
    }

    public void stop() {
        running = false;
        frame = 0;
        removeCallbacks(tick);
        // Redrawing after the reset shows the bars at their full stored height, because scale
        // stays 1 when not running.
        invalidate();
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 6 dp per bar and never less than one bar's worth: 10 bars at density 2 want 120
        // px, which resolveSize keeps or limits by the parent's spec.
        int width = resolveSize((int) (Math.max(bodyWaveList.size(), 1) * 6 * density), widthMeasureSpec);
        int height = resolveSize((int) (16 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = bodyWaveList.size();
        if (count == 0) {
            return;
        }
        float slot = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) count;
        float barWidth = slot / 2;
        float maxHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float centerY = getPaddingTop() + maxHeight / 2;
        for (int i = 0; i < count; i++) {
            float scale = 1f;
            if (running) {
                // Each bar swings between a third and the whole of its height, a step behind the one before it.
                double phase = (frame + i * 2) % 10 / 10.0 * Math.PI * 2;
                // The phase moves in tenths of a turn and scale runs from 1/3 to 1; at frame 0,
                // bar 0 gets scale 2/3 and bar 1 gets about 0.98.
                scale = (float) (2.0 / 3 + Math.sin(phase) / 3);
            }
            // A bar is never shorter than its width, so a 0 per cent entry still draws as a dot.
            float h = Math.max(barWidth, maxHeight * bodyWaveList.get(i) / 100f * scale);
            // With 120 px, no padding and 10 bars, the slot is 12, the bar is 6 and bar i starts
            // at 12i + 3.
            float left = getPaddingLeft() + i * slot + (slot - barWidth) / 2;
            bar.set(left, centerY - h / 2, left + barWidth, centerY + h / 2);
            canvas.drawRoundRect(bar, barWidth / 2, barWidth / 2, paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        running = false;
        removeCallbacks(tick);
    }
}
