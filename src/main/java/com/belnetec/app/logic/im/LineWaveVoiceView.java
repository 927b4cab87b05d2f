/*
 * Draws a live loudness waveform while recording. startRecord posts a tick on the view's handler;
 * every 100 ms the tick reads the button's maximum amplitude, scales it to a level from 0.1 to 1,
 * pushes it onto the front of a list capped at 12, and redraws. onDraw mirrors each level as a
 * pair of vertical lines around the centre, with the newest innermost. stopRecord and detaching
 * from the window end the loop.
 */
package com.belnetec.app.logic.im;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.belnetec.imui.chatinput.record.RecordVoiceButton;

import java.util.LinkedList;

/**
 * The waveform shown while a voice message records: vertical lines, newest at the centre, mirrored
 * to both sides, each as tall as the microphone's loudness at its moment.
 */
public class LineWaveVoiceView extends View {
    private static final long FRAME_MS = 100;
    private static final int LINES_PER_SIDE = 12;
    private static final float MIN_LEVEL = 0.1f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final LinkedList<Float> levels = new LinkedList<>();
    private RecordVoiceButton recordVoiceButton;
    private boolean recording;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!recording) {
                return;
            }
            int amplitude = recordVoiceButton != null ? recordVoiceButton.getMaxAmplitude() : 0;
            // The amplitude is divided by 32767 and clamped. 16383 gives about 0.5. 0, or having
            // no button, gives the 0.1 floor, so a silent line stays visible. Anything above 32767
            // gives 1.
            levels.addFirst(Math.max(MIN_LEVEL, Math.min(1f, amplitude / 32767f)));
            // Only the newest 12 levels are kept; older ones fall off the far end.
            while (levels.size() > LINES_PER_SIDE) {
                levels.removeLast();
            }
            invalidate();
            postDelayed(this, FRAME_MS);
        }
    };

    public LineWaveVoiceView(Context context) {
        super(context);
        init();
    }

    public LineWaveVoiceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineWaveVoiceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setColor(Color.rgb(0x99, 0x99, 0xA8));
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** The button whose recording's loudness the lines show. */
    public void setRecordVoiceButton(RecordVoiceButton recordVoiceButton) {
        this.recordVoiceButton = recordVoiceButton;
    }

    public void startRecord() {
        levels.clear();
        recording = true;
        // Removing any pending tick first stops a second startRecord from running two loops at
        // twice the rate.
        removeCallbacks(tick);
        post(tick);
    }

    public void stopRecord() {
        recording = false;
        removeCallbacks(tick);
        // Clearing the levels and invalidating leaves the view blank after a stop.
        levels.clear();
        invalidate();
    }

    public boolean isRecording() {
        return recording;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred height is 30 dp; resolveSize keeps it unless the parent fixes a height or
        // allows less.
        int height = resolveSize((int) (30 * getResources().getDisplayMetrics().density), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float step = getWidth() / (2f * (LINES_PER_SIDE + 1));
        paint.setStrokeWidth(step / 3);
        int i = 0;
        for (float level : levels) {
            // A level of 1 spans the full height; 0.1 spans only a tenth of it, around the middle.
            float half = centerY * level;
            float dx = (i + 1) * step;
            canvas.drawLine(centerX - dx, centerY - half, centerX - dx, centerY + half, paint);
            canvas.drawLine(centerX + dx, centerY - half, centerX + dx, centerY + half, paint);
            i++;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping here ends the tick loop when the view leaves the window; the levels stay until
        // the next startRecord clears them.
        recording = false;
        removeCallbacks(tick);
    }
}
