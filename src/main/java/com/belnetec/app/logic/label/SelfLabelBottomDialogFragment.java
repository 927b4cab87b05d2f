/*
 * A bottom sheet in which the user picks up to six tags from a list supplied by the caller and
 * saves the choice. setShowLabels must be called before the view is created, because onViewCreated
 * passes that list to the adapter. The save button is throttled, collects the selected tag ids and
 * asks the view model to update them. An observer on the view model's shared LiveData waits for a
 * successful "api/saveUserLabel" result, passes the adapter's data to the message listener and
 * then closes the sheet.
 */
package com.belnetec.app.logic.label;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.belnetec.app.R;
import com.belnetec.app.adapter.FlowCommonAdapter;
import com.belnetec.app.base.BaseWeek8BottomFragment;
import com.belnetec.app.databinding.DialogFragmentSelfLabelBinding;
import com.belnetec.baselibrary.callback.ITag;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 个人标签管理弹窗
 */
public class SelfLabelBottomDialogFragment extends BaseWeek8BottomFragment<DialogFragmentSelfLabelBinding, Week8ViewModel> {

    /**
     * This list comes from the caller through setShowLabels and is read only once, at the end of
     * onViewCreated.
     */
    private List<ITag> showLabels;
    private FlowCommonAdapter flowCommonAdapter;

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_self_label);
    }

    public void setShowLabels(List<ITag> showLabels) {
        this.showLabels = showLabels;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The LiveData may carry results of other requests, so only a successful save result with
        // a matching tag is acted on. A failed save leaves the sheet open.
        mViewModel.dataWarpLiveData.observe(SelfLabelBottomDialogFragment.this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if("api/saveUserLabel".equals(dataWrap.getTag()) && dataWrap.isSuccess()){
                    if(mDialogListenersProxy != null && mDialogListenersProxy.getMsgListener() != null) {
                        // The whole data list is passed on, not only the selected entries, and
                        // only when both the proxy and its message listener exist.
                        mDialogListenersProxy.getMsgListener().onMsg(getDialog(),flowCommonAdapter.getData());
                    }
                    dismiss();
                }
            }
        });
        // throttleFirst lets the first click through and drops further clicks for 1000 ms, so a
        // quick double tap sends a single save request.
        RxView.clicks(mBinding.btSave).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // flowCommonAdapter is assigned further down, but this consumer runs only
                        // on a click, which comes after onViewCreated has finished, so the adapter
                        // is set by then.
                        List<ITag> selectedData = flowCommonAdapter.getSelectedData();
                        // The ids keep the adapter's selection order. An empty selection sends an
                        // empty array instead of skipping the request.
                        int[] tagIds = new int[selectedData.size()];
                        for (int i = 0; i < selectedData.size(); i++) {
                            tagIds[i] = selectedData.get(i).getTagId();
                        }
                        mViewModel.updateUserLabel(tagIds);
                    }
                });

        // At most six tags can be selected, and maxTip takes a format string with a %s
        // placeholder. Delete icons are hidden because deleteVisibility is false.
        flowCommonAdapter = new FlowCommonAdapter.Builder()
                .textSize(13)
                .padding(0, 8, 0, 10)
                .contentPadding(19, 19, 5, 5)
                .textNormalColor(ResourceWrap.getColor(getContext(), R.color.text_color_ab7))
                .textSelectColor(ResourceWrap.getColor(getContext(), R.color.white))
                .normalColorArray(ResourceWrap.getColor(getContext(), R.color.white))
                .selectColorArray(ResourceWrap.getColor(getContext(), R.color.text_color_link))
                .bordNormalColor(ResourceWrap.getColor(getContext(), R.color.text_color_ab7))
                .bordNormalWidth(DensityUtil.dip2px(getContext(), 0.5f))
                .bordSelectWidth(DensityUtil.dip2px(getContext(), 0.5f))
                .cornerRadius(14)
                .deleteVisibility(false)
                .selectAble(true)
                .maxSelect(6)
                .maxTip("最多只能选择%s个标签")
                .build();
        // The adapter handles its own child clicks on the tag body and on the delete icon.
        flowCommonAdapter.addOnItemChildClickListener(R.id.cl_tag, flowCommonAdapter);
        flowCommonAdapter.addOnItemChildClickListener(R.id.iv_delete, flowCommonAdapter);
        mBinding.recycler.setAdapter(flowCommonAdapter);

        // The labels are set last, after the adapter has been built, configured and attached to
        // the list.
        flowCommonAdapter.setList(showLabels);
    }

    @Override
    public int getPeekHeight() {
        // The peek height is half the screen height; for example, a 2400 px screen gives 1200.
        return (int) (ScreenUtils.getScreenHeight(getContext()) * 0.5f);
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }

}
