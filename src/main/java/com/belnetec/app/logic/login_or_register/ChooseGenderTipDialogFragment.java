/*
 * Confirmation dialog that warns the user their gender cannot be changed after registration. The
 * gender goes into the fragment arguments under "gender", and initDataBeforeView reads it back
 * before the view is built, so the value survives the fragment being recreated. The title greets
 * the user with a salutation picked from that gender, with the salutation and the "cannot be
 * changed" phrase highlighted. "Re-choose" just dismisses the dialog. Submit calls the confirm
 * listener and then dismisses.
 */
package com.belnetec.app.logic.login_or_register;

import android.os.Bundle;
import android.view.View;

import androidx.core.util.Pair;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8DialogFragment;
import com.belnetec.app.databinding.DialogChooseGenderTipBinding;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.MyTextUtils;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;

public class ChooseGenderTipDialogFragment extends BaseWeek8DialogFragment<DialogChooseGenderTipBinding, Week8ViewModel> {

    private static final String GENDER = "gender";

    /**
     * Stays 2 when the no-argument constructor is used, because no arguments are set and the read
     * in initDataBeforeView is skipped.
     */
    private int selectGender = 2;

    public ChooseGenderTipDialogFragment() {
    }

    /**
     * The value is written both to the field and to the arguments bundle; only the bundle copy
     * survives when the system recreates the fragment through the no-argument constructor.
     */
    public ChooseGenderTipDialogFragment(int selectGender) {
        this.selectGender = selectGender;
        Bundle bundle = new Bundle();
        bundle.putInt(GENDER, selectGender);
        setArguments(bundle);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig( R.layout.dialog_choose_gender_tip);
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null){
            // Runs only when arguments exist, so the default of 2 is kept when none were set.
            selectGender = bundle.getInt(GENDER);
        }
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        RxView.clicks(mBinding.tvReChoose).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });
        RxView.clicks(mBinding.btSubmit).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // The listener is called before dismiss, so the dialog passed to it is the one
                // still showing.
                if (mDialogListenersProxy != null && mDialogListenersProxy.getConfirmListener() != null) {
                    mDialogListenersProxy.getConfirmListener().onConfirm(getDialog());
                }
                dismiss();
            }
        });
        // A value of 2 picks the female salutation; any other value, including 1, picks the male
        // one.
        String genderStr = selectGender == 2 ? "女士" : "先生";
        String msg = String.format("你好%s，\n注册完成后，你的性别将无法更改", genderStr);
        // The message is passed along with two (color, substring) pairs that both use
        // theme_end_color, naming the salutation and the "cannot be changed" phrase, and the
        // result becomes the title text.
        CharSequence spannableString = MyTextUtils.getInstance().getColorString(msg,
                Pair.create(ResourceWrap.getColor(getContext(), R.color.theme_end_color), genderStr),
                Pair.create(ResourceWrap.getColor(getContext(), R.color.theme_end_color), "无法更改")
        );
        mBinding.tvTitle.setText(spannableString);
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        // Width is 75% of the screen, truncated to an int. For example, 1080px gives 810px.
        return super.createDialogConfig()
                .width((int) (ScreenUtils.getScreenWidth(getContext()) * 0.75));
    }
}
