/*
 * Edits either a private remark on another user (type 0) or the current user's own nickname (type
 * 1), both capped at seven characters. The target user comes from the intent's serialized extra,
 * or from the profile manager's current user when that extra is absent. Save clicks are throttled
 * and forwarded to the view model. A successful remark is broadcast on "edit_notes" from
 * editNotesData. A successful nickname update is broadcast on "edit_nickname" with the view
 * model's self info. The screen finishes after either broadcast.
 */
package com.belnetec.app.logic.user;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.Observer;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.databinding.ActivityEditRemarkBinding;
import com.belnetec.baselibrary.entity.UpdateUserInfo;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.utils.InputFilterUtils;
import com.jakewharton.rxbinding4.view.RxView;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 修改资料界面
 */
public class EditRemarkActivity extends BaseWeek8Activity<ActivityEditRemarkBinding, Week8ViewModel> {

    /**
     * Intent extra keys: callers put a serializable UserDetailInfo under DATA and 0 or 1 under
     * TYPE.
     */
    public static String DATA = "data";
    public static String TYPE = "type";
    /**
     * 0 edits a remark; a missing extra also gives 0. Any value other than 0 takes the nickname
     * title and save path, but only 1 gets the prefill, hint and input filters.
     */
    private int type;

    private UserDetailInfo sUser;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_edit_remark);
    }

    @Override
    public void initDataBeforeView(@Nullable Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        sUser = (UserDetailInfo) getIntent().getSerializableExtra(DATA);
        if (sUser == null) {
            sUser = ProfileManager.getInstance().getUserModel();
        }
        type = getIntent().getIntExtra(TYPE, 0);
    }

    @Override
    public void initMvvmView(View v) {
        super.initMvvmView(v);
        mBinding.titleBar.getBinding().tvTitle.setText(type == 0 ? "修改备注" : "修改昵称");
        // throttleFirst lets only the first click in each 1000 ms window through, so a double tap
        // sends one request.
        RxView.clicks(mBinding.btSave).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                String tag = mBinding.edit.getText().toString();
                if (type == 0) {
                    mViewModel.remarkUserNickName(sUser.getUserId(), tag);
                } else {
                    //修改自己的昵称
                    UpdateUserInfo userInfo = new UpdateUserInfo();
                    userInfo.setNickName(tag);
                    mViewModel.updateUserInfo(userInfo, null, false);
                }
            }
        });

        // The returned list must be mutable because a filter is added to it. The seven-character
        // limit matches the "/7" counter in the tip text.
        List<InputFilter> inputFilters = InputFilterUtils.createEditTextInhibitInputSpaChat();
        inputFilters.add(new InputFilter.LengthFilter(7));
        if (type == 0) {
            // The field is prefilled only when the displayed nickname differs from a non-null true
            // nickname, i.e. when a remark already exists; otherwise it starts empty.
            if (sUser != null && sUser.getTrueNickName() != null && !sUser.getTrueNickName().equals(sUser.getNickName())) {
                mBinding.edit.setText(sUser.getNickName());
            }
            mBinding.edit.setFilters(inputFilters.toArray(new InputFilter[inputFilters.size()]));
        } else if (type == 1) {
            // In this path sUser is dereferenced without a null check, unlike the remark path
            // above.
            mBinding.edit.setText(sUser.getNickName());
            mBinding.edit.setHint("输入您的昵称");
            mBinding.edit.setFilters(inputFilters.toArray(new InputFilter[inputFilters.size()]));
        }

        // The title-bar back action closes the screen without saving.
        RxView.clicks(mBinding.titleBar.getBinding().clTitleLeft).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                finish();
            }
        });
        // textChanges emits the current text on subscribe, so the counter reflects any prefill at
        // once; a prefilled "Tom" shows (3/7).
        RxTextView.textChanges(mBinding.edit).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                if (type == 0) {
                    mBinding.tvTip.setText(String.format("设置后，仅自己可见。（%d/7）", charSequence.length()));
                } else if (type == 1) {
                    mBinding.tvTip.setText(String.format("输入你的昵称，昵称不能为空。（%d/7）", charSequence.length()));
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.editNotesData.observe(this, new Observer<Pair<Boolean, Map<String, Object>>>() {
            @Override
            public void onChanged(Pair<Boolean, Map<String, Object>> result) {
                // Only a true result is handled; on false the screen stays open for another
                // attempt.
                if (result.first) {
                    Map<String, Object> finalPostMap = result.second;
                    // Receivers must subscribe to "edit_notes" with the Map type, and they get the
                    // view model's map unchanged.
                    LiveEventBus.get("edit_notes", Map.class).post(finalPostMap);
                    finish();
                }
            }
        });

        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if ("api/updateUserInfo".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        UpdateUserInfo updateUserInfo = (UpdateUserInfo)dataWrap.getExaData();
                        // The screen finishes only when the sent update carried a non-empty
                        // nickname. The broadcast value comes from getSelfInfo, not from the typed
                        // text.
                        if (!TextUtils.isEmpty(updateUserInfo.getNickName())) {
                            UserDetailInfo userDetailInfo = mViewModel.getSelfInfo();
                            LiveEventBus.get("edit_nickname", String.class).post(userDetailInfo.getNickName());
                            finish();
                        }
                    }
                }
            }
        });
    }
}
