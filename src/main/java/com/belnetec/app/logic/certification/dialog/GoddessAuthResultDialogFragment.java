/*
 * Shows the outcome of a goddess certification in a centered dialog. The image, texts and button
 * label all come from the int type passed to newInstance. newInstance stores type in the
 * arguments, and initDataBeforeView copies it into the field. initMvvmView then wires throttled
 * click handlers and picks one of three presentations from type. Only the OK button notifies the
 * dialog's listener proxy; the other two controls just dismiss.
 */
package com.belnetec.app.logic.certification.dialog;

import android.os.Bundle;
import android.view.View;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8DialogFragment;
import com.belnetec.app.databinding.DialogFragmentRealPersonAuthResultBinding;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class GoddessAuthResultDialogFragment extends BaseWeek8DialogFragment<DialogFragmentRealPersonAuthResultBinding, Week8ViewModel> {

    /**
     * Bundle key shared by newInstance and initDataBeforeView; if the two ever disagree, the value
     * is lost and type stays 0.
     */
    private static final String TYPE = "type";

    /**
     * Result code that drives the switch in initMvvmView; it stays 0 when no arguments were set,
     * which falls into the under-review branch.
     */
    private int type = 0;

    /**
     * Passes type through the arguments bundle instead of a constructor, so the value is still
     * there when Android recreates the fragment with its no-argument constructor.
     */
    public static GoddessAuthResultDialogFragment newInstance(int type) {
        GoddessAuthResultDialogFragment fragment = new GoddessAuthResultDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_real_person_auth_result);
    }

    @Override
    public void initDataBeforeView(Bundle bundle) {
        super.initDataBeforeView(bundle);
        Bundle arguments = getArguments();
        // getArguments is null when the fragment was created without newInstance; type then keeps
        // its initial 0.
        if(arguments != null){
            type = arguments.getInt(TYPE);
        }
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // throttleFirst lets the first click through and drops any others within the next 1000 ms,
        // so taps at 0 ms and 400 ms notify the listener and dismiss only once.
        RxView.clicks(mBinding.btOk)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Both null checks let the dialog be shown without a confirm listener.
                        // onConfirm gets the dialog before dismiss is called.
                        if (mDialogListenersProxy != null && mDialogListenersProxy.getConfirmListener() != null) {
                            mDialogListenersProxy.getConfirmListener().onConfirm(getDialog());
                        }
                        dismiss();
                    }
                });

        // Dismisses without notifying any listener; every branch below sets this view to GONE.
        RxView.clicks(mBinding.tvNextTime)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        dismiss();
                    }
                });

        // The close icon is made visible in every branch and only dismisses.
        RxView.clicks(mBinding.ivDialogClose)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        dismiss();
                    }
                });
        // 3: failed, 1: passed, anything else: under review
        switch (type){
            // Failed: shows the failed image, a failure title, a hint to resubmit, and a button
            // asking to see the reason.
            case 3:
                mBinding.image.setImageResource(R.drawable.certification_failed);
                mBinding.tvStartFaceAuth.setText("很遗憾，女神认证失败");
                mBinding.tvAuthTips.setText("女神认证未通过，请重新提交认证");
                mBinding.btOk.setText("去看看什么原因");
                mBinding.ivDialogClose.setVisibility(View.VISIBLE);
                mBinding.tvNextTime.setVisibility(View.GONE);
                break;
            case 1:
                // Passed: shows the passed image, a congratulation title and a reminder that
                // violating content cancels the certification.
                mBinding.image.setImageResource(R.drawable.certification_passed);
                mBinding.tvStartFaceAuth.setText("恭喜你，女神认证已通过");
                mBinding.tvAuthTips.setText("请保持良好的活跃，发布违规内容 会永久取消女神认证");
                mBinding.btOk.setText("好的");
                mBinding.ivDialogClose.setVisibility(View.VISIBLE);
                mBinding.tvNextTime.setVisibility(View.GONE);
                break;
            default:
                // Reached for every other value, including 0 from missing arguments.
                mBinding.image.setImageResource(R.drawable.submitted_review);
                mBinding.tvStartFaceAuth.setText("已提交审核");
                mBinding.tvAuthTips.setText("女神认证审核状态时不影响正常使用哦");
                mBinding.btOk.setText("知道啦");
                mBinding.ivDialogClose.setVisibility(View.VISIBLE);
                mBinding.tvNextTime.setVisibility(View.GONE);
                break;
        }

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        // Width is the screen width minus 81 dp converted by DensityUtil.dip2px. For example, a
        // 1080 px screen where dip2px returns 243 gives an 837 px dialog.
        return super.createDialogConfig()
                .width((int) (ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(),81f)));
    }
}
