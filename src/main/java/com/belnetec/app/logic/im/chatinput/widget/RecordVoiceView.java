/*
 * Hosts the hold-to-talk voice recording panel. It inflates a layout, wires the record button to a
 * wave view and a slide controller, and turns their callbacks into tip text and visibility
 * changes. When the controller reports a press, a one-second ticker starts and writes the elapsed
 * time into the tip. Sliding right swaps in a red tip, and lifting, finishing or cancelling
 * disposes the ticker and resets the panel. The record button callbacks pick the output file, run
 * the wave animation and pass each finished file and its duration to the listener set through
 * setOnRecordVoiceListener.
 */
package com.belnetec.app.logic.im.chatinput.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.belnetec.app.R;
import com.belnetec.app.databinding.RecordVoiceBinding;
import com.belnetec.app.logic.im.LineWaveVoiceView;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.imui.chatinput.listener.RecordVoiceListener;
import com.belnetec.imui.chatinput.record.RecordControllerView;
import com.belnetec.imui.chatinput.record.RecordVoiceButton;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class RecordVoiceView extends FrameLayout {

    private Context mContext;
    private RecordVoiceBinding binding;
    private RecordControllerView controller;
    /**
     * Last elapsed-time string built by the ticker; setTextState shows it for any state other than
     * "right" or "normal".
     */
    private String text;
    /**
     * True while the finger is in the right-hand zone; while it is set, ticks still update the
     * text but leave the red tip on screen.
     */
    private boolean isRight = false;
    /**
     * Subscription of the running ticker; a live one makes countDown return at once, so at most
     * one ticker runs.
     */
    private Disposable disposable;
    private RecordVoiceButton recordVoiceButton;
    private LineWaveVoiceView lineWavaView;
    private OnRecordVoiceListener onRecordVoiceListener;

    public RecordVoiceView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public RecordVoiceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RecordVoiceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public RecordVoiceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(@NonNull Context context){
        mContext = context;
        // Inflating with attachToRoot true makes the layout this view's child, so the binding
        // fields read below are ready to use.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_input_recordvoice, this, true);
        recordVoiceButton = binding.auroraRvbRecordvoiceRecord;
        lineWavaView = binding.lineWavaView;
        lineWavaView.setRecordVoiceButton(recordVoiceButton);
        controller = binding.controller;
        binding.groupTip.setVisibility(View.GONE);
        // The controller is sized to the full screen width, whatever width this view itself gets.
        controller.setWidth(ScreenUtils.getScreenWidth(context));
        recordVoiceButton.setRecordController(controller);
        recordVoiceButton.setRecordVoiceListener(new RecordVoiceListener() {
            @Override
            public void onStartRecord() {
                // Recordings go to a voice folder under the first app-specific external files
                // directory, created on demand; the file name is the start time to the second.
                String filePath = ContextCompat.getExternalFilesDirs(context, null)[0].getAbsolutePath() + File.separator + "voice";
                File fileDir = new File(filePath);
                if (!fileDir.exists()) {
                    fileDir.mkdirs();
                }
                recordVoiceButton.setVoiceFilePath(fileDir.getPath(), DateFormat.format("yyyy-MM-dd-HHmmss", Calendar.getInstance(Locale.CHINA)) + "");
                lineWavaView.startRecord();
                binding.spreadView.setVisibility(VISIBLE);
            }

            @Override
            public void onFinishRecord(File vioceFile, int duration) {
                // Only the wave and the spread view stop here; the ticker and tip are reset by the
                // controller's own finish or lift callbacks.
                lineWavaView.stopRecord();
                binding.spreadView.setVisibility(GONE);
                if(onRecordVoiceListener!=null){
                    onRecordVoiceListener.onFinishRecord(vioceFile, duration);
                }
            }

            @Override
            public void onCancelRecord() {
                // A cancel stops the wave and also resets the ticker, tip, spread view and button
                // background through stopCountDown.
                lineWavaView.stopRecord();
                stopCountDown();
            }

            @Override
            public void onPreviewCancel() {

            }

            @Override
            public void onPreviewSend() {

            }
        });
        controller.setOnControllerListener(new RecordControllerView.OnRecordActionListener() {
            @Override
            public void onStart() {
                binding.groupTip.setVisibility(VISIBLE);
                countDown();
                recordVoiceButton.setBackgroundResource(R.drawable.aurora_recordvoice_record_mic_pres);
            }

            @Override
            public void onMoving() {
                // Coming back from the right zone redraws the timer text at once instead of
                // waiting for the next tick; the check avoids rewriting the text on every move
                // event.
                if (isRight) {
                    setTextState("");
                }
                isRight = false;
            }

            @Override
            public void onMovedLeft() {
                if (isRight) {
                    setTextState("");
                }
                isRight = false;
            }

            @Override
            public void onMovedRight() {
                // The red tip is set only on entering the right zone, not on each move while
                // there.
                if (!isRight) {
                    setTextState("right");
                }
                isRight = true;
            }

            @Override
            public void onRightUpTapped() {
                isRight = false;
                stopCountDown();
            }

            @Override
            public void onLeftUpTapped() {
                isRight = false;
                stopCountDown();
            }

            @Override
            public void onFinish() {
                isRight = false;
                stopCountDown();
            }
        });
    }

    public void setOnRecordVoiceListener(OnRecordVoiceListener listener){
        onRecordVoiceListener = listener;
    }

    private void countDown() {

        // Guard against a second press starting a parallel ticker while one is still live.
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }

        // Emits 0, 1, 2 and so on one second apart, the first immediately, delivered through the
        // helper's transformer.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(RxHelper.flowableIO2Main())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Formats seconds as unpadded minutes plus two second digits: 75 gives 75
                        // / 60 = 1 and 15 split into 1 and 5, shown as " 1:15 "; 600 gives " 10:00
                        // ".
                        text = " " + aLong / 60 + ":" + (aLong % 60) / 10 + (aLong % 60) % 10 + " ";
                        if (!isRight) {
                            setTextState("");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        setTextState("normal");
                    }
                });
    }

    private void stopCountDown() {
        // Disposing first keeps later ticks from overwriting the idle prompt set next; the panel
        // then returns to its resting look.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        setTextState("normal");
        binding.spreadView.setVisibility(GONE);
        binding.groupTip.setVisibility(GONE);
        recordVoiceButton.setBackgroundResource(R.drawable.aurora_recordvoice_record_mic_normal);
    }

    /**
     * Any state other than "right" or "normal", including the empty string callers pass, shows the
     * current elapsed-time text.
     */
    private void setTextState(String state) {
        switch (state) {
            case "right":
                binding.tvTip.setText("松手取消发送");
                binding.tvTip.setTextColor(Color.parseColor("#F65959"));
                break;
            case "normal":
                binding.tvTip.setText("按住说话");
                binding.tvTip.setTextColor(Color.parseColor("#ffaaaab7"));
                break;
            default:
                binding.tvTip.setText(text);
                binding.tvTip.setTextColor(Color.parseColor("#ffaaaab7"));
                break;
        }
    }

    public interface OnRecordVoiceListener {
        void onFinishRecord(File vioceFile, int duration);
    }
}
