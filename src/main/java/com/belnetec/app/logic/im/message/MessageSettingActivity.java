/*
 * Shows and changes the user's message settings. initMvvmData reads the stored settings on the
 * spot and shows them, then asks the server for the push settings and the auto-reply. The three
 * in-app switches change the shared userSettings object and store it on the device; each other
 * switch sends a request carrying only its own field, while the auto-reply switch, the card switch
 * and the reply row send all three reply values together. Switches are redrawn with
 * setCheckedNoEvent, so redrawing never fires their listeners again. After any update answer,
 * success or failure, the settings are read back from the database and redrawn, so a change the
 * server refused flips back.
 */
package com.belnetec.app.logic.im.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.databinding.ActivityMessageSettingBinding;
import com.belnetec.app.logic.settings.TimeSlotDialogFragment;
import com.belnetec.baselibrary.entity.UserSettingRequest;
import com.belnetec.baselibrary.entity.request.UserMessageReplyRequest;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.utils.ConvertUtil;
import com.belnetec.common.manager.UserSettingsManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.common.widget.SettingItem;
import com.belnetec.common.widget.TitleBar;
import com.belnetec.db.entity.user.UserSettings;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.ToastUtils;
import com.scwang.smart.refresh.header.FalsifyHeader;

import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 消息设置：应用内提醒（弹窗、声音、震动，存本地），通知、免打扰及时段、通知显示详情、互动提醒（存服务端），
 * 离线自动回复（内容与是否附带微信名片）
 */
public class MessageSettingActivity extends BaseWeek8Activity<ActivityMessageSettingBinding, Week8ViewModel> {

    /**
     * Shared by saveLocal, the time-slot dialog and the observer; null until settings are loaded.
     */
    private UserSettings userSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_message_setting);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        mBinding.refreshLayout.setRefreshHeader(new FalsifyHeader(this));
        mBinding.titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftClick(TextView tvLeft) {
                LaunchManager.onBackPressed(MessageSettingActivity.this);
            }
        });
        // in the app: saved on this device only
        onSwitch(mBinding.newMessagePopup, (button, checked) -> saveLocal(() -> userSettings.setNewMessagePopup(checked)));
        onSwitch(mBinding.newMessageBeep, (button, checked) -> saveLocal(() -> userSettings.setNoticeVoice(checked)));
        onSwitch(mBinding.shock, (button, checked) -> saveLocal(() -> userSettings.setNoticeVibration(checked)));
        // out of the app: the server's push settings
        onSwitch(mBinding.newMessageNotification, (button, checked) -> {
            UserSettingRequest request = new UserSettingRequest();
            request.setMessagePushStatus(ConvertUtil.booleanToString(checked));
            // The request carries only the push status; the switch and the flag are passed through
            // to the view model unchanged.
            mViewModel.updateUserSetting(request, button, false);
        });
        onSwitch(mBinding.doNotDisturbMode, (button, checked) -> {
            UserSettingRequest request = new UserSettingRequest();
            request.setMuteStatus(ConvertUtil.booleanToString(checked));
            mViewModel.updateUserSetting(request, button, false);
        });
        onSwitch(mBinding.notificationsShowMessageDetails, (button, checked) -> {
            UserSettingRequest request = new UserSettingRequest();
            request.setShowDetailMessage(checked);
            mViewModel.updateUserSetting(request, button, false);
        });
        onSwitch(mBinding.followed, (button, checked) -> {
            UserSettingRequest request = new UserSettingRequest();
            request.setAttePushStatus(ConvertUtil.booleanToString(checked));
            mViewModel.updateUserSetting(request, button, false);
        });
        onSwitch(mBinding.liked, (button, checked) -> {
            UserSettingRequest request = new UserSettingRequest();
            request.setLikePushStatus(ConvertUtil.booleanToString(checked));
            mViewModel.updateUserSetting(request, button, false);
        });
        onSwitch(mBinding.newVisitor, (button, checked) -> {
            UserSettingRequest request = new UserSettingRequest();
            request.setViewPushStatus(ConvertUtil.booleanToString(checked));
            mViewModel.updateUserSetting(request, button, false);
        });
        onSwitch(mBinding.unlocked, (button, checked) -> {
            UserSettingRequest request = new UserSettingRequest();
            request.setUnlockPushStatus(ConvertUtil.booleanToString(checked));
            mViewModel.updateUserSetting(request, button, false);
        });
        mBinding.chooseTimePeriod.setOnClickListener(v -> {
            // The current quiet-hours value is passed so the dialog can start from it; null before
            // settings are loaded.
            TimeSlotDialogFragment dialogFragment = TimeSlotDialogFragment.newInstance(userSettings != null ? userSettings.getDoNotDisturbTime() : null);
            dialogFragment.setOnSelectTimeListener((startTime, endTime, mStartTime, mEndTime) -> {
                UserSettingRequest request = new UserSettingRequest();
                // The two chosen times are joined with " - " between them into one value.
                request.setMuteTimeZone(mStartTime + " - " + mEndTime);
                mViewModel.updateUserSetting(request, mBinding.chooseTimePeriod, true);
            });
            dialogFragment.show(getSupportFragmentManager());
        });
        // auto-reply while offline: the switch and the card go out with the text in the box
        onSwitch(mBinding.autoReplyWhenOffline, (button, checked) -> updateReply(button));
        onSwitch(mBinding.sendWeChatBusinessCard, (button, checked) -> updateReply(button));
        // Tapping the reply row is what sends the typed text; editing the box alone sends nothing.
        mBinding.replyContent.setOnClickListener(v -> updateReply(mBinding.replyContent));
    }

    private static void onSwitch(SettingItem item, CompoundButton.OnCheckedChangeListener listener) {
        // Listens on the item's switch button, so only user toggles, not setCheckedNoEvent, reach
        // the listener.
        item.getSwitchButton().setOnCheckedChangeListener(listener);
    }

    private void saveLocal(Runnable change) {
        // Before settings are loaded the switch moves but nothing is changed or stored.
        if (userSettings != null) {
            change.run();
            // The whole object is stored, not only the changed field.
            UserSettingsManager.insertOrReplace(false, userSettings);
        }
    }

    private void updateReply(View applyView) {
        UserMessageReplyRequest request = new UserMessageReplyRequest();
        // All three values are read from the views at send time, so whichever control triggered
        // it, the server gets the complete reply state.
        request.setReplyState(ConvertUtil.booleanToString(mBinding.autoReplyWhenOffline.getSwitchButton().isChecked()));
        request.setReplyContent(String.valueOf(mBinding.etReplyContent.getText()).trim());
        request.setSendWechatStatus(ConvertUtil.booleanToString(mBinding.sendWeChatBusinessCard.getSwitchButton().isChecked()));
        mViewModel.updateUserMessageReply(request, applyView, true);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // blockingFirst waits on the calling thread until the first stored settings arrive;
        // subscribeOn only moves the read itself to the io scheduler.
        userSettings = UserSettingsManager.getUserSettingsObservable(null).compose(RxHelper.lifecycle(getLifecycleModel())).subscribeOn(Schedulers.io()).blockingFirst();
        showSettings(userSettings);
        // The server's answers replace the stored values in the observer below.
        mViewModel.getUserPushSetting();
        mViewModel.getUserMessageReply();
    }

    private void showSettings(UserSettings settings) {
        if (settings == null) {
            // With no settings the switches keep their layout defaults.
            return;
        }
        mBinding.newMessagePopup.getSwitchButton().setCheckedNoEvent(settings.isNewMessagePopup());
        mBinding.newMessageBeep.getSwitchButton().setCheckedNoEvent(settings.isNoticeVoice());
        mBinding.shock.getSwitchButton().setCheckedNoEvent(settings.isNoticeVibration());
        // Notifications count as on while the close time is zero or less: 0 turns the switch on,
        // any positive value turns it off.
        mBinding.newMessageNotification.getSwitchButton().setCheckedNoEvent(settings.getCloseNotificationTime() <= 0);
        mBinding.doNotDisturbMode.getSwitchButton().setCheckedNoEvent(settings.isDoNotDisturb());
        mBinding.chooseTimePeriod.getBinding().cqContent.setText(settings.getDoNotDisturbTime());
        // The time row follows the stored do-not-disturb flag, so toggling that switch shows or
        // hides it only once the update answer redraws the screen.
        mBinding.chooseTimePeriod.setVisibility(settings.isDoNotDisturb() ? View.VISIBLE : View.GONE);
        mBinding.notificationsShowMessageDetails.getSwitchButton().setCheckedNoEvent(settings.isShowMessageDetail());
        mBinding.followed.getSwitchButton().setCheckedNoEvent(settings.isAttePushNotify());
        mBinding.liked.getSwitchButton().setCheckedNoEvent(settings.isBeLikeNotify());
        mBinding.newVisitor.getSwitchButton().setCheckedNoEvent(settings.isViewMeNotify());
        mBinding.unlocked.getSwitchButton().setCheckedNoEvent(settings.isBeUnlockedNotify());
        mBinding.autoReplyWhenOffline.getSwitchButton().setCheckedNoEvent(settings.isAutoReplyWhenOffline());
        mBinding.sendWeChatBusinessCard.getSwitchButton().setCheckedNoEvent(settings.isReplySendWeChatCard());
        // An empty stored reply leaves whatever the text box already holds.
        if (!TextUtils.isEmpty(settings.getReplyContent())) {
            mBinding.etReplyContent.setText(settings.getReplyContent());
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if (dataWrap.equalsTag("api/getUserSetting") || dataWrap.equalsTag("api/getUserStation")) {
                    // Only a successful answer with data replaces userSettings; otherwise the
                    // screen keeps what it shows.
                    if (dataWrap.isSuccess() && dataWrap.getData() != null) {
                        userSettings = (UserSettings) dataWrap.getData();
                        showSettings(userSettings);
                    }
                } else if (dataWrap.equalsTag("api/updateUserSetting") || dataWrap.equalsTag("api/updateUserStation")) {
                    // A failure shows its error, but the settings are still reread below.
                    if (!dataWrap.isSuccess()) {
                        if (dataWrap.getException() != null) {
                            ToastUtils.show(MessageSettingActivity.this, true, dataWrap.getException().getMessage());
                        }
                    }
                    // the stored settings now hold what the server took (or kept)
                    userSettings = UserSettingsManager.getUserSettingsFromDb(null, true);
                    showSettings(userSettings);
                }
            }
        });
    }
}
