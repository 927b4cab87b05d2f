/*
 * Shows the customer-service WeChat contact, fetched once from the server when the page's data
 * loads. The user can copy the id and the pass phrase, and either button ends the step.
 * initMvvmView wires the buttons, and initMvvmData requests a string map and fills the views from
 * its keys. done picks between advancing the certification and closing the page by the type of the
 * hosting activity.
 */
package com.belnetec.app.logic.certification.realpersonauthentication.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belnetec.app.R;
import com.belnetec.app.databinding.FragmentAddCustomerServiceBinding;
import com.belnetec.app.logic.certification.BaseCertificationFragment;
import com.belnetec.common.repository.ApiServer;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.common.widget.TitleBar;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.ClipboardUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.imagelibrary.glide.GlideApi;

import java.util.Map;

/**
 * 添加客服微信：认证的最后一步（也可从“我的”进入），显示客服微信号、二维码和添加时的暗号，可复制；
 * “已添加”或“下次再说”结束这一步
 */
public class AddCustomerServiceFragment extends BaseCertificationFragment<FragmentAddCustomerServiceBinding, Week8ViewModel> {

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_add_customer_service);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // Pull-to-refresh is switched off, so the single request in initMvvmData is the only load
        // this page ever makes.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftClick(TextView tvLeft) {
                LaunchManager.onBackPressed(getActivity());
            }
        });
        // Each copy reads the TextView's current text rather than a stored value, so a tap before
        // the response arrives copies the layout's own text, if any.
        mBinding.ivWechatCopy.setOnClickListener(v -> copy(mBinding.customerServiceWechat.getText()));
        mBinding.ivPasswordCopy.setOnClickListener(v -> copy(mBinding.tvPassword.getText()));
        mBinding.btAdded.setOnClickListener(v -> done());
        mBinding.tvNextTime.setOnClickListener(v -> done());
    }

    private void copy(CharSequence text) {
        // Empty text is not copied, and the toast shows only when ClipboardUtil.copy reports
        // success.
        if (!TextUtils.isEmpty(text) && ClipboardUtil.copy(getContext(), text, text)) {
            ToastUtils.show(getContext(), true, "已复制");
        }
    }

    /**
     * In the certification it goes on to the next step; elsewhere it closes the page.
     */
    private void done() {
        // Only RealPersonAuthActivity runs the step sequence, so stepNext is used there; from any
        // other host both buttons simply go back.
        if (getActivity() instanceof RealPersonAuthActivity) {
            stepNext();
        } else {
            LaunchManager.onBackPressed(getActivity());
        }
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The empty braces make an anonymous subclass of ResponseConverter, which keeps the full
        // generic response type in its class metadata where reflection can read it.
        RetrofitClient.get(new ResponseConverter<BaseResponse<Map<String, String>>>() {
        }).transformation(RetrofitClient.create(ApiServer.class).getKfWechatData(), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Map<String, String>>>() {
                    @Override
                    public void onSuccess(BaseResponse<Map<String, String>> response) {
                        Map<String, String> data = response.getData();
                        // With no data, the views keep what the layout gave them, and both
                        // optional rows keep their layout visibility.
                        if (data == null) {
                            return;
                        }
                        mBinding.customerServiceWechat.setText(data.get("wechat"));
                        String password = data.get("password");
                        mBinding.tvPassword.setText(password);
                        // An empty or missing password hides its row; the QR row is handled the
                        // same way, and its image is loaded only when a URL is present.
                        mBinding.rlPassword.setVisibility(TextUtils.isEmpty(password) ? View.GONE : View.VISIBLE);
                        String qrCode = data.get("qrCode");
                        mBinding.rlQrCode.setVisibility(TextUtils.isEmpty(qrCode) ? View.GONE : View.VISIBLE);
                        if (!TextUtils.isEmpty(qrCode)) {
                            GlideApi.with(mBinding.ivCustomerServiceWechatQrCode).load(qrCode).into(mBinding.ivCustomerServiceWechatQrCode);
                        }
                    }
                });
    }
}
