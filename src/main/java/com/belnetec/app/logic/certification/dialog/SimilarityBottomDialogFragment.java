/*
 * Bottom sheet that explains the match score. It has no newInstance, so it is built with its
 * default constructor. initMvvmView wires two dismiss controls, then asks the view model for the
 * rule text, which replaces the tip once the request succeeds. Until then, and if it never
 * succeeds, tvTips shows the layout's text.
 */
package com.belnetec.app.logic.certification.dialog;

import android.view.View;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8BottomFragment;
import com.belnetec.app.databinding.BottomDialogFragmentSimilarityBinding;
import com.belnetec.baselibrary.entity.RuleTxt;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.httputil.HttpRxObserver;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 匹配度说明
 */
public class SimilarityBottomDialogFragment extends BaseWeek8BottomFragment<BottomDialogFragmentSimilarityBinding, Week8ViewModel> {


    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.bottom_dialog_fragment_similarity);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // throttleFirst drops clicks for 1000 ms after the first, so repeated taps call dismiss
        // only once.
        RxView.clicks(mBinding.ivClose)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        dismiss();
                    }
                });
        // The acknowledge button only dismisses, just like the close icon.
        RxView.clicks(mBinding.btIKnow)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        dismiss();
                    }
                });

        // The rule text is looked up by the fixed key photo_match_score_tips. Only onSuccess is
        // overridden here, so the tip changes only when a RuleTxt arrives.
        mViewModel.getRuleTxt("photo_match_score_tips", new HttpRxObserver<RuleTxt>() {
            @Override
            public void onSuccess(RuleTxt ruleTxt) {
                mBinding.tvTips.setText(ruleTxt.getRuleDescribe());
            }
        });
    }


    @Override
    public boolean isCanDrop() {
        return true;
    }
}
