/*
 * Shows the result of a real-person certification in a centered dialog with two states: passed
 * when type is 1, and submitted for review otherwise. newInstance stores type in the arguments,
 * and initDataBeforeView copies it into the field. onViewCreated then wires throttled click
 * handlers and fills the views for the chosen state. The OK button reports to the confirm listener
 * before dismissing.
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

/**
 * 真人认证结果弹窗
 */
public class RealPersonAuthResultDialogFragment extends BaseWeek8DialogFragment<DialogFragmentRealPersonAuthResultBinding, Week8ViewModel> {

    /**
     * Bundle key shared by newInstance and initDataBeforeView; both sides must use the same
     * string.
     */
    private static final String TYPE = "type";

    /**
     * Stays 0 when no arguments exist, which selects the submitted-for-review state.
     */
    private int type = 0;

    /**
     * Passes type through the arguments bundle instead of a constructor, so the value is still
     * there when Android recreates the fragment with its no-argument constructor.
     */
    public static RealPersonAuthResultDialogFragment newInstance(int type) {
        RealPersonAuthResultDialogFragment fragment = new RealPersonAuthResultDialogFragment();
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initDataBeforeView(Bundle bundle) {
        super.initDataBeforeView(bundle);
        Bundle arguments = getArguments();
        // A null bundle means the fragment was built without newInstance; type then keeps its
        // initial 0.
        if(arguments != null){
            type = arguments.getInt(TYPE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Handlers and content are set after super.onViewCreated, where the other result dialog
        // uses initMvvmView instead; type must already be set by then.
        super.onViewCreated(view, savedInstanceState);
        RxView.clicks(mBinding.btOk)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // In the review state the button invites completing the profile, so the
                        // confirm listener is where a caller reacts; dismiss follows in both
                        // states.
                        if (mDialogListenersProxy != null && mDialogListenersProxy.getConfirmListener() != null) {
                            mDialogListenersProxy.getConfirmListener().onConfirm(getDialog());
                        }
                        dismiss();
                    }
                });
        // throttleFirst passes the first click and drops the rest for 1000 ms, so a quick double
        // tap dismisses only once.
        RxView.clicks(mBinding.tvNextTime)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        dismiss();
                    }
                });

        RxView.clicks(mBinding.ivDialogClose)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        dismiss();
                    }
                });

        // 1 means the certification has passed
        if(type != 1){
            // Any value except 1, including 0, shows the submitted image and a prompt to complete
            // basic information.
            mBinding.image.setImageResource(R.drawable.submitted_review);
            mBinding.tvStartFaceAuth.setText("已提交审核");
            mBinding.tvAuthTips.setText("前往补全基础信息，可以提高认证通过率和更多曝光哦~");
            mBinding.btOk.setText("前往补全资料");
            // The close icon is hidden in this state, and tvNextTime is not touched, so its
            // visibility comes from the layout.
            mBinding.ivDialogClose.setVisibility(View.GONE);
        }else{
            // Passed state: shows the close icon and hides tvNextTime, leaving OK and the close
            // icon as the ways out.
            mBinding.image.setImageResource(R.drawable.certification_passed);
            mBinding.tvStartFaceAuth.setText("恭喜你，认证通过");
            mBinding.tvAuthTips.setText("你的真人认证状态已通过，已获得专属标识");
            mBinding.btOk.setText("好的");
            mBinding.ivDialogClose.setVisibility(View.VISIBLE);
            mBinding.tvNextTime.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {

        // Same sizing as the other result dialogs: screen width minus 81 dp converted by
        // DensityUtil.dip2px. For example, 1080 px minus 243 px gives 837 px.
        return super.createDialogConfig()
                .width((int) (ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(),81f)));
    }
}
