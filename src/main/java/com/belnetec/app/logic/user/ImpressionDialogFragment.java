/*
 * Shows a bottom dialog where the user picks impression labels for another user and submits them.
 * The target user id travels through the fragment arguments and is read in initDataBeforeView,
 * then used in onViewCreated to request the labels. The view model answers with a pair, where
 * first holds the good labels and second the bad ones. The two adapters built in onViewCreated
 * allow up to three picks each and block each other, so picks come from only one group. On
 * confirm, the chosen label ids are sent. A successful "api/evalLabel" result notifies the confirm
 * listener, shows a toast and closes the dialog.
 */
package com.belnetec.app.logic.user;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.belnetec.app.R;
import com.belnetec.app.adapter.FlowCommonAdapter;
import com.belnetec.app.base.BaseWeek8BottomFragment;
import com.belnetec.app.databinding.FragmentImpressionBinding;
import com.belnetec.app.logic.user.viewmodel.UserViewModel;
import com.belnetec.baselibrary.callback.ITag;
import com.belnetec.baselibrary.entity.EvalLabel;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.jakewharton.rxbinding4.view.RxView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * 印象弹框
 *
 */
public class ImpressionDialogFragment extends BaseWeek8BottomFragment<FragmentImpressionBinding, UserViewModel> {
    /**
     * 被评界面 userid 参数名
     */
    private final static String USERID = "userid";


    /**
     * Holds the good labels from pair.first; created in onViewCreated and filled by the label
     * observer, which relies on it already existing.
     */
    private FlowCommonAdapter goodImpressionAdapter;
    /**
     * Holds the bad labels from pair.second; same lifecycle as goodImpressionAdapter.
     */
    private FlowCommonAdapter badImpressionAdapter;

    /**
     * 被评用户的uerID
     */
    private String userId = "";

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_impression);
    }


    /**
     * Stores the user id under USERID so the id can be read back in initDataBeforeView, including
     * after the fragment is recreated.
     */
    public static ImpressionDialogFragment newInstance(String userId) {
        ImpressionDialogFragment fragment = new ImpressionDialogFragment();
        Bundle args = new Bundle();
        args.putString(USERID, userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // If the bundle lacks the key, Bundle.getString returns null and replaces the empty
            // default.
            userId = args.getString(USERID);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The pair's first list goes to the good adapter and its second to the bad one; setList
        // replaces each list's contents.
        mViewModel.goodAndBadEvalLabelsData.observe(this, new Observer<Pair<List<EvalLabel>, List<EvalLabel>>>() {
            @Override
            public void onChanged(Pair<List<EvalLabel>, List<EvalLabel>> pair) {
                goodImpressionAdapter.setList(pair.first);
                badImpressionAdapter.setList(pair.second);
            }
        });
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Tags match the request paths, so one observer can tell the label load apart from
                // the label submission.
                if (dataWrap.equalsTag("api/getEvalLabelList")){
                    if (dataWrap.isSuccess()) {

                    }
                }else if (dataWrap.equalsTag("api/evalLabel")){
                    // On success, the listener is told first, then a toast shows and the dialog
                    // closes; the listener receives the dialog before it is dismissed.
                    if (dataWrap.isSuccess()) {
                        if (mDialogListenersProxy != null && mDialogListenersProxy.getConfirmListener() != null) {
                            mDialogListenersProxy.getConfirmListener().onConfirm(getDialog());
                        }
                        ToastUtils.showCustom("提交成功", R.layout.toast_success);
                        dismiss();
                    }
                }
            }
        });
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requests the label lists for the user being rated; the result arrives through
        // goodAndBadEvalLabelsData.
        mViewModel.getEvalLabels(userId);
        RxView.clicks(mBinding.tvConfirm).subscribe(new HttpRxObserver<Unit>() {
            @Override
            public void onSuccess(Unit unit) {
                // With nothing picked in either group, the user sees a hint and no request is
                // sent.
                if (goodImpressionAdapter.getSelectData().size() == 0 && badImpressionAdapter.getSelectData().size() == 0){
                    ToastUtils.show(getContext(), true, "请选择印象");
                    return;
                }
                //不能多选好印象和坏印象，即坏印象选择了三个，那么就不能选择好印象
                FlowCommonAdapter adapter;
                // The enableCheck hooks below keep one group empty, so whichever group has any
                // picks holds the full selection.
                if (goodImpressionAdapter.getSelectData().size() > 0){
                    adapter = goodImpressionAdapter;
                }else {
                    adapter = badImpressionAdapter;
                }
                List<String> selectLabelIdList = new ArrayList<>();
                for (ITag tag : adapter.getSelectData()) {
                    // Only entries still flagged as selected are sent; each id is turned into a
                    // string, e.g. ids 4 and 9 become ["4", "9"].
                    if (tag.isSelect()){
                        selectLabelIdList.add("" + tag.getTagId());
                    }

                }
                // The view model call takes a String array, so the list is copied into one of the
                // same length.
                String[] str = new String[selectLabelIdList.size()];
                for (int i=0;i<selectLabelIdList.size();i++){
                    str[i] = selectLabelIdList.get(i);
                }
                mViewModel.setEvalLabel(userId, str);
            }
        });
        //防止条目刷新闪烁问题
        RecyclerView.ItemAnimator itemAnimator = mBinding.goodImpressionRecycler.getItemAnimator();
        ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        // Allows at most three picks, drawn in the focus colour with rounded corners.
        goodImpressionAdapter =  new FlowCommonAdapter.Builder()
                .padding(5,5,5,5)
                .selectAble(true)
                .maxSelect(3)
                .cornerRadius(14)
                .selectColorArray(ResourceWrap.getColor(getContext(), R.color.color_focus))
                .build();
        // Clicks on the tag body and on the delete icon are both routed to the adapter itself,
        // which acts as its own listener.
        goodImpressionAdapter.addOnItemChildClickListener(R.id.cl_tag, goodImpressionAdapter)
                .addOnItemChildClickListener(R.id.iv_delete, goodImpressionAdapter);
        goodImpressionAdapter.setOnCheckedChangedListener(new FlowCommonAdapter.OnCheckedChangedListener() {
            @Override
            public boolean enableCheck(View view, boolean checked, int position, List labels) {
                // A good label can be checked only while no bad label is selected.
                return badImpressionAdapter.getSelectData().size() == 0;
            }

            @Override
            public void onCheckedChanged(View view, boolean checked, int position, List labels) {

            }
        });
        // The adapter is attached only after its listener is set, so the first bind already
        // enforces the exclusion.
        mBinding.goodImpressionRecycler.setAdapter(goodImpressionAdapter);
        //防止条目刷新闪烁问题
        RecyclerView.ItemAnimator itemAnimator2 = mBinding.badImpressionRecycler.getItemAnimator();
        ((SimpleItemAnimator) itemAnimator2).setSupportsChangeAnimations(false);
        // Uses the same limits and look as the good adapter, so both groups behave alike.
        badImpressionAdapter = new FlowCommonAdapter.Builder()
                .padding(5,5,5,5)
                .selectAble(true)
                .cornerRadius(14)
                .maxSelect(3)
                .selectColorArray(ResourceWrap.getColor(getContext(), R.color.color_focus))
                .build();
        badImpressionAdapter.addOnItemChildClickListener(R.id.cl_tag, badImpressionAdapter)
                .addOnItemChildClickListener(R.id.iv_delete, badImpressionAdapter);

        badImpressionAdapter.setOnCheckedChangedListener(new FlowCommonAdapter.OnCheckedChangedListener() {
            @Override
            public boolean enableCheck(View view, boolean checked, int position, List labels) {
                // A bad label can be checked only while no good label is selected, which mirrors
                // the rule on the good adapter.
                return goodImpressionAdapter.getSelectData().size() == 0;
            }

            @Override
            public void onCheckedChanged(View view, boolean checked, int position, List labels) {

            }
        });
        mBinding.badImpressionRecycler.setAdapter(badImpressionAdapter);
    }
}
