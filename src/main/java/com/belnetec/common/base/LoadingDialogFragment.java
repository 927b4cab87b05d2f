package com.belnetec.common.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.belnetec.common.databinding.DialogLoadingBinding;

/**
 * 加载中弹窗：转圈与一行提示文字（为空时不显示）
 */
public class LoadingDialogFragment extends AppCompatDialogFragment {

    private String tipMessage;
    private boolean canceledOnTouchOutside = false;
    private DialogLoadingBinding mBinding;

    public void setTipMessage(String tipMessage) {
        this.tipMessage = tipMessage;
        showTip();
    }

    /**
     * 显示前后都可设置
     */
    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
    }

    /**
     * 页面结束时（onDestroy，已 onStop）也能关闭：H5 支付页带着加载框关闭时不再崩溃
     */
    @Override
    public void dismiss() {
        dismissAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DialogLoadingBinding.inflate(inflater, container, false);
        showTip();
        return mBinding.getRoot();
    }

    private void showTip() {
        if (mBinding != null) {
            mBinding.tvTip.setText(tipMessage);
            mBinding.tvTip.setVisibility(TextUtils.isEmpty(tipMessage) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setDimAmount(0f);
            }
        }
    }
}
