/*
 * Screen for push notification preferences with two switches: message detail, and interactive
 * notifications, which drives the attention, like and view push statuses together. initMvvmData
 * enables both switches, fills them from locally stored settings, then asks the view model for the
 * server copy through getUserPushSetting. One dataWarpLiveData observer handles both the
 * api/getUserSetting reply, which replaces userSettings and refreshes the switches, and
 * api/updateUserSetting replies, which copy switch states into userSettings after a successful
 * change. Each switch listener sends its change through updateUserSetting with the switch view
 * attached.
 */
package com.belnetec.app.logic.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;

import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.databinding.ActivityPushNoticeManagerBinding;
import com.belnetec.baselibrary.entity.UserSettingRequest;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.utils.ConvertUtil;
import com.belnetec.common.manager.UserSettingsManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.UserSettings;
import com.belnetec.devpkg.rx.RxHelper;
import com.scwang.smart.refresh.header.FalsifyHeader;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class PushNoticeManagerActivity extends BaseWeek8Activity<ActivityPushNoticeManagerBinding, Week8ViewModel> {

    /**
     * Starts as the locally stored settings, is replaced by the server copy when
     * api/getUserSetting succeeds with data, and is changed in place by successful update results.
     */
    private UserSettings userSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(com.belnetec.app.R.layout.activity_push_notice_manager);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        mBinding.refreshLayout.setRefreshHeader(new FalsifyHeader(this));
        mBinding.messageDetail.getBinding().switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                UserSettingRequest request = new UserSettingRequest();
                // isChecked is sent directly as the new detail state, with the switch view and
                // false passed to updateUserSetting alongside the request.
                request.setShowDetailMessage(isChecked);
                mViewModel.updateUserSetting(request, buttonView, false);
            }
        });
        mBinding.interactiveNotificationsSetting.getBinding().switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                UserSettingRequest request = new UserSettingRequest();
                // One converted string is shared by three fields, so toggling this switch always
                // sets the attention, like and view push statuses to the same value.
                String status = ConvertUtil.booleanToString(isChecked);
                request.setAttePushStatus(status);
                request.setLikePushStatus(status);
                request.setViewPushStatus(status);
                mViewModel.updateUserSetting(request, buttonView, false);
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Both switches are enabled before any data is loaded, and are enabled again when the
        // server reply arrives.
        mBinding.messageDetail.getBinding().switchButton.setEnabled(true);
        mBinding.interactiveNotificationsSetting.getBinding().switchButton.setEnabled(true);
        // Blocks this thread until the first stored settings arrive, subscribing on io; a null key
        // is passed here rather than a user id, and the switches show these stored values until
        // the server answer comes in.
        userSettings = UserSettingsManager.getUserSettingsObservable(null).compose(RxHelper.lifecycle(getLifecycleModel())).subscribeOn(Schedulers.io()).blockingFirst();
        mBinding.messageDetail.getSwitchButton().setCheckedNoEvent(userSettings.isShowMessageDetail());
        mBinding.interactiveNotificationsSetting.getSwitchButton().setCheckedNoEvent(userSettings.isAttePushNotify());
        // The reply arrives as an api/getUserSetting result in the observer below and overrides
        // the locally loaded values.
        mViewModel.getUserPushSetting();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
                    @Override
                    public void onChanged(DataWrap dataWrap) {
                        // The originating request comes back as extra data; on success, the first
                        // non-empty status field in the order message push, attention, like, view,
                        // show-detail decides which cached fields are refreshed from the switches.
                        if ("api/updateUserSetting".equals(dataWrap.getTag())) {
                            UserSettingRequest request = (UserSettingRequest) dataWrap.getExaData();
                            // These branches change only the in-memory userSettings; this handler
                            // writes nothing to storage.
                            if (dataWrap.isSuccess()) {
                                if (!TextUtils.isEmpty(request.getMessagePushStatus())) {
                                    if (userSettings != null) {
                                        userSettings.setShowMessageDetail(mBinding.messageDetail.getBinding().switchButton.isChecked());
                                    }
                                } else if (!TextUtils.isEmpty(request.getAttePushStatus())) {
                                    if (userSettings != null) {
                                        userSettings.setAttePushNotify(mBinding.interactiveNotificationsSetting.getBinding().switchButton.isChecked());
                                        userSettings.setBeLikeNotify(mBinding.interactiveNotificationsSetting.getBinding().switchButton.isChecked());
                                        userSettings.setViewMeNotify(mBinding.interactiveNotificationsSetting.getBinding().switchButton.isChecked());
                                    }
                                } else if (!TextUtils.isEmpty(request.getLikePushStatus())) {
                                    if (userSettings != null) {
                                        userSettings.setAttePushNotify(mBinding.interactiveNotificationsSetting.getBinding().switchButton.isChecked());
                                        userSettings.setBeLikeNotify(mBinding.interactiveNotificationsSetting.getBinding().switchButton.isChecked());
                                        userSettings.setViewMeNotify(mBinding.interactiveNotificationsSetting.getBinding().switchButton.isChecked());
                                    }
                                } else if (!TextUtils.isEmpty(request.getViewPushStatus())) {
                                    if (userSettings != null) {
                                        userSettings.setAttePushNotify(mBinding.interactiveNotificationsSetting.getBinding().switchButton.isChecked());
                                        userSettings.setBeLikeNotify(mBinding.interactiveNotificationsSetting.getBinding().switchButton.isChecked());
                                        userSettings.setViewMeNotify(mBinding.interactiveNotificationsSetting.getBinding().switchButton.isChecked());
                                    }
                                } else if (!TextUtils.isEmpty(request.getShowDetailMessageState())) {
                                    if (userSettings != null) {
                                        userSettings.setShowMessageDetail(mBinding.messageDetail.getBinding().switchButton.isChecked());
                                    }
                                }
                            } else {
                                if (TextUtils.isEmpty(request.getMessagePushStatus()) && TextUtils.isEmpty(request.getAttePushStatus()) && TextUtils.isEmpty(request.getLikePushStatus()) && TextUtils.isEmpty(request.getViewPushStatus())) {
                                    if (!TextUtils.isEmpty(request.getShowDetailMessageState())) {
                                    }
                                }
                            }
                        } else if (dataWrap.equalsTag("api/getUserSetting")) {
                            if (dataWrap.isSuccess()) {
                                UserSettings data = (UserSettings) dataWrap.getData();
                                // A successful reply without data leaves the switches as loaded
                                // from local storage.
                                if (data == null) {
                                    return;
                                }
                                // The server copy replaces the cached settings so later update
                                // results modify it; both switches are then re-enabled and set
                                // from it.
                                userSettings = data;
                                mBinding.messageDetail.getBinding().switchButton.setEnabled(true);
                                mBinding.messageDetail.getBinding().switchButton.setCheckedNoEvent(data.isShowMessageDetail());

                                mBinding.interactiveNotificationsSetting.getBinding().switchButton.setEnabled(true);
                                mBinding.interactiveNotificationsSetting.getBinding().switchButton.setCheckedNoEvent(data.isAttePushNotify());
                            }
                        }
                    }
                }

        );
    }

}
