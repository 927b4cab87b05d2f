/*
 * Press-and-hold voice recording. ACTION_DOWN tells the listener, then the controller, and then
 * starts a MediaRecorder writing an MPEG-4 AAC file. Move events pass the finger's screen x to the
 * controller. Lifting the finger, or a cancel event, stops the recorder and either hands the file
 * and its rounded duration in seconds to the listener or deletes the file. Each file path is used
 * for one recording and cleared afterwards.
 */
package com.belnetec.imui.chatinput.record;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageButton;

import com.belnetec.imui.chatinput.listener.RecordVoiceListener;

import java.io.File;
import java.io.IOException;

/**
 * Hold to record: records the microphone into an AAC file while the finger is down, and on release
 * keeps the file or, released in the controller's cancel zone, deletes it.
 */
public class RecordVoiceButton extends AppCompatImageButton {
    private static final String TAG = "RecordVoiceButton";

    private RecordControllerView controller;
    private RecordVoiceListener listener;
    private String fileDir;
    private String fileName;
    private File recordFile;
    /**
     * Non-null only between a successful start and the next finish, which is what isRecording
     * reports.
     */
    private MediaRecorder recorder;
    private long startTime;

    public RecordVoiceButton(Context context) {
        super(context);
    }

    public RecordVoiceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordVoiceButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRecordController(RecordControllerView controller) {
        this.controller = controller;
    }

    public void setRecordVoiceListener(RecordVoiceListener listener) {
        this.listener = listener;
    }

    /** The folder and the name (no extension) of the next recording. */
    public void setVoiceFilePath(String dir, String name) {
        fileDir = dir;
        fileName = name;
    }

    public boolean isRecording() {
        return recorder != null;
    }

    /** The loudest input since the last call, 0..32767; 0 while not recording. */
    public int getMaxAmplitude() {
        if (recorder == null) {
            return 0;
        }
        try {
            // MediaRecorder can throw when called in the wrong state; that case is reported as
            // silence.
            return recorder.getMaxAmplitude();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The listener runs first so that it can call setVoiceFilePath before startRecord
                // reads the path.
                if (listener != null) {
                    listener.onStartRecord();
                }
                if (controller != null) {
                    controller.onActionDown();
                }
                startRecord();
                // Consuming the down event is what makes this view receive the later move and up
                // events.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (controller != null) {
                    controller.onActionMove(event.getRawX());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // This is read before controller.onActionUp, which resets the controller's state
                // to idle and would make isInCancelZone false. A system ACTION_CANCEL always
                // discards the recording.
                boolean cancel = event.getAction() == MotionEvent.ACTION_CANCEL
                        || (controller != null && controller.isInCancelZone());
                if (controller != null) {
                    controller.onActionUp();
                }
                finishRecord(cancel);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void startRecord() {
        // With no path set, the recording goes to the cache folder and is named after the current
        // time in milliseconds.
        if (fileDir == null || fileName == null) {
            fileDir = getContext().getCacheDir().getPath();
            fileName = String.valueOf(System.currentTimeMillis());
        }
        recordFile = new File(fileDir, fileName + ".m4a");
        startTime = SystemClock.elapsedRealtime();
        MediaRecorder mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(recordFile.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
            // Assigned only after start succeeds; on failure recorder stays null, so the later
            // finish is treated as a cancel.
            recorder = mediaRecorder;
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "cannot record", e);
            mediaRecorder.release();
        }
    }

    private void finishRecord(boolean cancel) {
        MediaRecorder mediaRecorder = recorder;
        // Cleared first, so from here on isRecording is false and getMaxAmplitude returns 0.
        recorder = null;
        boolean ok = mediaRecorder != null;
        if (mediaRecorder != null) {
            try {
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                // Stopped at once after starting: nothing was recorded.
                ok = false;
            }
            mediaRecorder.release();
        }
        File file = recordFile;
        recordFile = null;
        // Clearing the path means the next recording uses a fresh path from the listener or the
        // cache-folder fallback.
        fileDir = null;
        fileName = null;
        if (listener == null) {
            return;
        }
        if (cancel || !ok) {
            if (file != null) {
                file.delete();
            }
            listener.onCancelRecord();
        } else {
            // The elapsed time is rounded to whole seconds, with a minimum of 1: 2.4 s gives 2,
            // 2.5 s gives 3 and 0.3 s gives 1.
            int duration = (int) Math.max(1, Math.round((SystemClock.elapsedRealtime() - startTime) / 1000.0));
            listener.onFinishRecord(file, duration);
        }
    }
}
