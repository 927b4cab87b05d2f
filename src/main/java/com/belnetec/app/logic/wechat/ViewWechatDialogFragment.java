/*
 * Shows a dialog with another user's WeChat ID and lets the viewer copy it. The UnlockRelated
 * record passed to newInstance travels through the fragment arguments and is read back in
 * initDataBeforeView. initMvvmData then uses it to set the displayed ID. The close and copy
 * buttons and a long press on the ID are wired in initMvvmView, and both copy paths read the text
 * currently shown.
 */
package com.belnetec.app.logic.wechat;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8DialogFragment;
import com.belnetec.app.databinding.DialogFragmentViewWechatBinding;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.unlock.UnlockRelated;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.ClipboardUtil;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.MyTextUtils;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class ViewWechatDialogFragment extends BaseWeek8DialogFragment<DialogFragmentViewWechatBinding, Week8ViewModel> {

    private static final String UNLOCK_INFO = "unlock_info";
    private UnlockRelated userAssociation;

    /**
     * Keeping the record in the arguments bundle rather than only in a field lets it survive
     * fragment recreation. putSerializable requires UnlockRelated to be Serializable.
     */
    public static ViewWechatDialogFragment newInstance(UnlockRelated userAssociation) {
        ViewWechatDialogFragment fragment = new ViewWechatDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(UNLOCK_INFO,userAssociation);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_view_wechat);
    }

    @Override
    public void initDataBeforeView(@Nullable Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        Bundle bundle = getArguments();
        // With no arguments the field stays null, and initMvvmData then leaves the ID text as the
        // layout provides it.
        if (bundle!=null){
            userAssociation = (UnlockRelated) bundle.getSerializable(UNLOCK_INFO);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initMvvmView(View contentView) {
        super.initMvvmView(contentView);
        // throttleFirst drops any click within 1000 ms of an accepted one, so a double tap
        // dismisses only once.
        RxView.clicks(mBinding.ivDialogClose).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        dismiss();
                    }
                });
        RxView.clicks(mBinding.btWechatCopy).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Copies whatever tvWechat currently shows rather than the record's value,
                        // then confirms with a toast.
                        ClipboardUtil.copy(getContext(),mBinding.tvWechat.getText().toString(),"Label");
                        ToastUtils.show(getContext(), true, "已成功复制微信号");
                    }
                });
        // This long-press path has no throttle, so every long press copies the ID and shows the
        // toast again.
        RxView.longClicks(mBinding.tvWechat).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                ClipboardUtil.copy(getContext(),mBinding.tvWechat.getText().toString(),"Label");
                ToastUtils.show(getContext(), true, "已成功复制微信号");
            }
        });

    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The highlighted phrase embeds the app name. fillColor then finds that phrase inside the
        // full tip and colours it with the fixed hex colour, so the two strings must stay
        // consistent with each other.
        String weChat = String.format("备注“%s”", ResourceWrap.getResources(getContext()).getText(R.string.app_name));
        String tipText = String.format("添加时%s可以更快通过好友验证哦~",weChat);
        MyTextUtils.getInstance().fillColor(mBinding.tvTip,tipText,weChat,ResourceWrap.getColor("#1BD07F"));
        if (userAssociation!=null){
            mBinding.tvWechat.setText(userAssociation.getWechat());
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }


    @Override
    protected DialogConfig.Builder createDialogConfig() {
        // The dialog width is the screen width minus 91 dp. On a 1080 px wide screen at density 3,
        // that gives 1080 − 273 = 807 px.
        return super.createDialogConfig().width(ScreenUtils.getScreenWidth(getContext())- DensityUtil.dip2px(getContext(),91));
    }

}
