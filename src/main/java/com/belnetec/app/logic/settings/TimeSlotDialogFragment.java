/*
 * A bottom sheet with two wheels for choosing a whole-hour start and end, seeded from a slot
 * string parsed by UserSettings.getDisturbTime. newInstance fills the start and end labels before
 * the view exists. In onViewCreated, initStart and initEnd build the wheels, turn those labels
 * into wheel positions and keep each label and position in step as the user scrolls. The confirm
 * button checks the pair and passes positions and labels to the registered listener.
 */
package com.belnetec.app.logic.settings;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.util.Pair;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8BottomFragment;
import com.belnetec.app.databinding.DialogFragmentTimeSlotBinding;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.UserSettings;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.ToastUtils;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class TimeSlotDialogFragment extends BaseWeek8BottomFragment<DialogFragmentTimeSlotBinding, Week8ViewModel> {

    /**
     * Labels in "HH:00" form currently chosen on each wheel. They are empty until newInstance or
     * the init methods fill them, and confirm compares them as plain strings.
     */
    private String mStartTime = "";
    private String mEndTime = "";
    private WheelView startWheelView;
    private WheelView endWheelView;
    /**
     * These are wheel positions, not hours. startIndex equals the hour, while endIndex is the hour
     * minus one because the end wheel starts at 01:00. Both start at 0.
     */
    private int startIndex;
    private int endIndex;
    private String timeSlot;
    private OnSelectTimeListener onSelectTimeListener;

    /**
     * The framework recreates fragments through this constructor. A recreated sheet has lost its
     * slot and its listener, so onCreate closes it.
     */
    public TimeSlotDialogFragment() {
    }

    public static TimeSlotDialogFragment newInstance(String timeSlot) {
        TimeSlotDialogFragment timeSlotDialogFragment = new TimeSlotDialogFragment();
        timeSlotDialogFragment.timeSlot = timeSlot;
        // A null result leaves both labels empty, so each wheel falls back to its first row.
        Pair<String, String> result = UserSettings.getDisturbTime(timeSlot, false);
        if(result!=null){
            timeSlotDialogFragment.mStartTime = result.first;
            timeSlotDialogFragment.mEndTime = result.second;
        }
        return timeSlotDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_time_slot);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initStart();
        initEnd();

        // throttleFirst passes the first tap and drops any further taps within one second, so one
        // press gives at most one callback.
        RxView.clicks(mBinding.btnConfirm)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Only identical labels are refused. The two wheels list different hours,
                        // so start "05:00" (position 5) with end "05:00" (position 4) is refused,
                        // while a start later than the end is passed on unchanged. The sheet is
                        // not dismissed here.
                        if (TextUtils.equals(mStartTime, mEndTime)) {
                            ToastUtils.show(getContext(), true, "起始时间和结束时间不能相同");
                        } else {
                            if (onSelectTimeListener != null) {
                                onSelectTimeListener.onSelectTime(startIndex, endIndex, mStartTime, mEndTime);
                            }
                        }

                    }
                });
    }

    private void initStart() {
        startWheelView = mBinding.options1;
        startWheelView.setTextSize(17);
        startWheelView.setLineSpacingMultiplier(2.5F);
        startWheelView.setDividerColor(Color.parseColor("#FFFFFF"));
        startWheelView.setTextColorOut(ResourceWrap.getColor(getContext(), R.color.color_blackb7));
        startWheelView.setTextColorCenter(ResourceWrap.getColor(getContext(), R.color.text_normal_color));
        startWheelView.setDividerType(WheelView.DividerType.WRAP);

        startWheelView.setItemsVisibleCount(5);

        startWheelView.setCyclic(false);
        List<String> strings = new ArrayList<>();
        // Builds "00:00" to "23:00", so the list position equals the hour and a stored "07:00"
        // sets startIndex to 7. A non-empty label that matches no row leaves startIndex at 0.
        for (int i = 0; i < 24; i++) {
            String value;
            if (i >= 10) {
                value = String.format("%s:00", i);
            } else {
                value = String.format("0%s:00", i);
            }
            if(TextUtils.equals(value,mStartTime)){
                startIndex = i;
            }
            strings.add(value);
        }
        // With no stored start, the label is taken from row startIndex, which is 0 on a fresh
        // sheet, giving "00:00" so that the label matches the wheel.
        if (TextUtils.isEmpty(mStartTime)) {
            mStartTime = strings.get(startIndex);
        }

        startWheelView.setAdapter(new ArrayWheelAdapter(strings));
        // Each scroll sets the position and reads the label back from the adapter at that
        // position, so the two stay paired.
        startWheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                startIndex = index;
                mStartTime = (String) startWheelView.getAdapter().getItem(startIndex);
            }
        });
        // Moves the wheel to the stored slot once the adapter holds the rows.
        startWheelView.setCurrentItem(startIndex);
    }


    private void initEnd() {
        endWheelView = mBinding.options2;
        endWheelView.setTextSize(17);
        endWheelView.setLineSpacingMultiplier(2.5F);
        endWheelView.setDividerColor(Color.parseColor("#FFFFFF"));
        endWheelView.setTextColorOut(ResourceWrap.getColor(getContext(), R.color.color_blackb7));
        endWheelView.setTextColorCenter(ResourceWrap.getColor(getContext(), R.color.text_normal_color));
        endWheelView.setDividerType(WheelView.DividerType.WRAP);

        endWheelView.setItemsVisibleCount(5);

        endWheelView.setCyclic(false);
        List<String> strings = new ArrayList<>();
        // Builds 24 rows from "01:00" to "24:00", and each position is the hour minus one. A
        // stored "24:00" gives endIndex 23, and an empty end label becomes "01:00".
        for (int i = 1; i < 25; i++) {
            String value;
            if (i >= 10) {
                value = String.format("%s:00", i);
            } else {
                value = String.format("0%s:00", i);
            }
            if(TextUtils.equals(value,mEndTime)){
                endIndex = i-1;
            }
            strings.add(value);
        }
        if (TextUtils.isEmpty(mEndTime)) {
            mEndTime = strings.get(endIndex);
        }

        endWheelView.setAdapter(new ArrayWheelAdapter(strings));
        endWheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                endIndex = index;
                mEndTime = (String) endWheelView.getAdapter().getItem(endIndex);
            }
        });
        endWheelView.setCurrentItem(endIndex);
    }

    public void setOnSelectTimeListener(OnSelectTimeListener onSelectTimeListener) {
        this.onSelectTimeListener = onSelectTimeListener;
    }

    /**
     * Receives the chosen slot on confirm. The first two arguments are wheel positions (start
     * position equals the hour, end position is the hour minus one), and the last two are the
     * "HH:00" labels.
     */
    public interface OnSelectTimeListener {
        void onSelectTime(int startTime, int endTime, String mStartTime, String mEndTime);
    }
}
