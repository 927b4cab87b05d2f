/*
 * Bottom-sheet dialog that sends one greeting message to a list of user ids handed over by its
 * opener. The ids travel from newInstance through the argument bundle into userIds, read in
 * initDataBeforeView. On data load it asks the view model for the stored reply settings and copies
 * the returned flag into the checkbox. Toggling that checkbox saves the current text and state
 * back. A successful send result is passed to the proxy's message listener, which lets the opener
 * close the dialog.
 */
package com.belnetec.app.logic.oneclickgreeting.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8BottomFragment;
import com.belnetec.app.databinding.BottomDialogFragmentOneClickGreetBinding;
import com.belnetec.app.logic.oneclickgreeting.viewmodel.OneClickGreetingListViewModel;
import com.belnetec.baselibrary.entity.request.UserMessageReplyRequest;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.utils.ConvertUtil;
import com.belnetec.common.utils.ReportUtil;
import com.belnetec.common.widget.SmoothCheckBox;
import com.belnetec.db.entity.user.UserSettings;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 一键招呼
 */
public class OneClickGreetingBottomDialogFragment extends BaseWeek8BottomFragment<BottomDialogFragmentOneClickGreetBinding, OneClickGreetingListViewModel> {
    /**
     * Key shared by newInstance, which writes the id list, and initDataBeforeView, which reads it
     * back.
     */
    public static final String USER_IDS = "user_ids";
    /**
     * Stays null when there are no arguments or the key is absent; the send click then only
     * reports the event.
     */
    private ArrayList<String> userIds;

    /**
     * The ids go into the argument bundle rather than a field, so the framework can restore them
     * when it recreates the fragment.
     */
    public static OneClickGreetingBottomDialogFragment newInstance(ArrayList<String> userIds) {
        OneClickGreetingBottomDialogFragment fragment = new OneClickGreetingBottomDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(USER_IDS, userIds);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.bottom_dialog_fragment_one_click_greet);
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle != null){
            userIds = bundle.getStringArrayList(USER_IDS);
        }
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        RxView.clicks(mBinding.ivDialogClose).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                dismiss();
            }
        });

        // throttleFirst passes only the first tap in each 1000 ms window, so quick double taps do
        // not send the greeting twice.
        RxView.clicks(mBinding.btSendGreeting).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                // The event is reported before the null check, so it is logged even when no ids
                // were passed.
                ReportUtil.onEventObject(AppManager.getInstance().currentActivity(), "send_a_one_click_greeting_message", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));
                if (userIds != null) {
                    // The ids are sent as an array together with the typed text and the current
                    // checkbox state.
                    mViewModel.sendOnekeyMsg(userIds.toArray(new String[0]), String.valueOf(mBinding.edit.getText()), mBinding.checkbox.isChecked(), false);
                }
            }
        });

        // Each state change saves the current text with the new flag, turned into a string by
        // ConvertUtil, so the stored setting follows the checkbox.
        mBinding.checkbox.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                UserMessageReplyRequest userMessageReplyRequest = new UserMessageReplyRequest();
                userMessageReplyRequest.setReplyContent(String.valueOf(mBinding.edit.getText()));
                userMessageReplyRequest.setSendWechatStatus(ConvertUtil.booleanToString(isChecked));
                mViewModel.updateUserMessageReply(userMessageReplyRequest, mBinding.checkbox, false);
            }
        });
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if(dialog != null){
            Window entranceWindow = dialog.getWindow();
            if (entranceWindow != null) {
                // Runs in onStart because the dialog window exists by then; ADJUST_RESIZE shrinks
                // the window so the keyboard does not cover the text field.
                entranceWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        }
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The answer does not come back here; it arrives on dataWarpLiveData, which is handled in
        // initViewObservable.
        mViewModel.getUserMessageReply();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // This LiveData carries results tagged by request, so only a successful response
                // tagged "api/getUserStation" updates the checkbox.
                if (dataWrap.equalsTag("api/getUserStation") && dataWrap.isSuccess()) {
                    UserSettings userSettings = (UserSettings) dataWrap.getData();
                    if (userSettings == null) {
                        return;
                    }
                    mBinding.checkbox.setChecked(userSettings.isReplySendWeChatCard());
                }
            }
        });
        mViewModel.oneclickSendData.observe(getLifecycleOwner(), new Observer<DataWrap<Object>>() {
            @Override
            public void onChanged(DataWrap<Object> dataWrap) {
                // Failed results are ignored, so the dialog stays open and the user can retry.
                if(dataWrap.isSuccess() ){
                   // Passes the dialog and true; the list screen's listener dismisses it and
                   // finishes the screen.
                   if(mDialogListenersProxy != null && mDialogListenersProxy.getMsgListener() != null){
                       mDialogListenersProxy.getMsgListener().onMsg(getDialog(), true);
                   }
                }
            }
        });
    }
}
