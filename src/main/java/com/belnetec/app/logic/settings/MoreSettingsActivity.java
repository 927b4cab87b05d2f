/*
 * Screen for extra account settings: a personalized-recommendation switch, account cancellation
 * and cache clearing. initMvvmView wires throttled clicks and the switch listener, initMvvmData
 * loads the current user's stored settings into userSettings and the switch, and
 * initViewObservable reacts to view-model results. A switch change is sent through
 * updateUserSetting, and only when the tagged response succeeds is the cached userSettings updated
 * from the switch and written back through UserSettingsManager. Cancellation either opens
 * AccountLogoutActivity at once or first requests an SMS code and opens verification when that
 * request succeeds.
 */
package com.belnetec.app.logic.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;

import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.databinding.ActivityMoreSettingBinding;
import com.belnetec.app.logic.login_or_register.InputSmsVerificationActivity;
import com.belnetec.baselibrary.entity.UserSettingRequest;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.manager.UserSettingsManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.UserSettings;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.FileCacheUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class MoreSettingsActivity extends BaseWeek8Activity<ActivityMoreSettingBinding, Week8ViewModel> {


    /**
     * 当前账号的设置
     */
    private UserSettings userSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(com.belnetec.app.R.layout.activity_more_setting);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // throttleFirst lets through only the first click in each one-second window, so taps at 0
        // ms, 300 ms and 1200 ms run the handler at 0 and 1200 ms; the row click only calls
        // switchCheck, and the request itself is sent from the checked-change listener registered
        // below.
        RxView.clicks(mBinding.personalizedRecommendations).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                mBinding.personalizedRecommendations.getSwitchButton().switchCheck();
            }
        });
        RxView.clicks(mBinding.accountCancellation).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                String mobile = mViewModel.getSelfInfo().getMobile();
                // Without a mobile number no code can be sent, so the logout screen opens directly
                // with a null argument; otherwise the code request's result arrives in
                // sendVCodeLiveData, handled in initViewObservable.
                if (TextUtils.isEmpty(mobile)) {
                    AccountLogoutActivity.startAccountLogout(MoreSettingsActivity.this, null);
                } else {
                    mViewModel.sendVCode(mobile, true);
                }
            }
        });
        mBinding.personalizedRecommendations.getSwitchButton().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //个性化推荐设置
                UserSettingRequest request = new UserSettingRequest();
                // The status is read from the switch rather than from isChecked; the switch view
                // and false go to updateUserSetting with the request, and the result comes back
                // through dataWarpLiveData tagged api/updateUserSetting.
                request.setRecommendStatus(mBinding.personalizedRecommendations.getSwitchButton().isChecked());
                mViewModel.updateUserSetting(request, mBinding.personalizedRecommendations.getBinding().switchButton,false);
            }
        });

        //显示当前缓存大小
        String formatSize = FileCacheUtil.getFormatSize(FileCacheUtil.getFolderSize(this.getCacheDir()) + FileCacheUtil.getFolderSize(this.getExternalCacheDir()));
        mBinding.cleanCache.getBinding().tvRemark.setText(formatSize);
        RxView.clicks(mBinding.cleanCache).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // Both caches are cleared on the click thread, then the size is recomputed the
                // same way as at start-up so the remark shows what is left.
                FileCacheUtil.cleanInternalCache(MoreSettingsActivity.this);
                FileCacheUtil.cleanExternalCache(MoreSettingsActivity.this);
                ToastUtils.show(MoreSettingsActivity.this, true, "清除缓存成功");
                String formatSize = FileCacheUtil.getFormatSize(FileCacheUtil.getFolderSize(MoreSettingsActivity.this.getCacheDir()) + FileCacheUtil.getFolderSize(MoreSettingsActivity.this.getExternalCacheDir()));
                mBinding.cleanCache.getBinding().tvRemark.setText(formatSize);
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        //读取当前用户的设置
        userSettings = UserSettingsManager.getUserSettingsObservable(mViewModel.getSelfInfo().getUserId()).compose(RxHelper.lifecycle(getLifecycleModel())).subscribeOn(Schedulers.io()).blockingFirst();
        // A missing settings record shows the switch off.
        mBinding.personalizedRecommendations.getSwitchButton().setCheckedNoEvent(userSettings != null && userSettings.isPersonalizedRecommendation());

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.sendVCodeLiveData.observe(this, new Observer<DataWrap<String>>() {
            @Override
            public void onChanged(DataWrap<String> dataWrap) {
                if (dataWrap.isSuccess()) {
                    // Only a successful code request opens verification, passing 2 and the data
                    // returned with the result; failures do nothing here.
                    InputSmsVerificationActivity.startInputSmsVerification(MoreSettingsActivity.this, 2, dataWrap.getData());
                }
            }
        });
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
                    @Override
                    public void onChanged(DataWrap dataWrap) {
                        // Only update results are handled; the request that produced the result is
                        // carried back as extra data so the handler can tell which field changed.
                        if (dataWrap.equalsTag("api/updateUserSetting")) {
                            UserSettingRequest request = (UserSettingRequest) dataWrap.getExaData();
                            if (dataWrap.isSuccess()) {
                                if (!TextUtils.isEmpty(request.getRecommendStatus())) {
                                    if (userSettings != null) {
                                        // The cached settings take the switch's current state and
                                        // are written back with insertOrReplaceSync; a failed
                                        // request leaves them unchanged.
                                        userSettings.setPersonalizedRecommendation(mBinding.personalizedRecommendations.getSwitchButton().isChecked());
                                        UserSettingsManager.insertOrReplaceSync(false, userSettings, null);
                                    }
                                }
                            }
                        }
                    }
                }
        );
    }
}
