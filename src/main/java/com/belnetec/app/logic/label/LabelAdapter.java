/*
 * Shows a list of EvalLabel entries as a row of badges and opens a certification bottom sheet when
 * certain badges are tapped. During binding, a label whose name contains "颜值" gets a fixed
 * drawable, and any other name goes to playAssets. A tap checks the name for "女神" and then "颜值"
 * and opens the matching dialog. The static getLabelAdapter either reuses the adapter already on a
 * RecyclerView or installs a new one with a horizontal layout manager.
 */
package com.belnetec.app.logic.label;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemImageHomeBinding;
import com.belnetec.app.logic.certification.dialog.GoddessCertBottomDialogFragment;
import com.belnetec.app.logic.certification.dialog.GoodLooksBottomDialogFragment;
import com.belnetec.baselibrary.entity.EvalLabel;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

public class LabelAdapter extends MyBaseQuickAdapter<EvalLabel, MyDataBindingHolder<EvalLabel, ItemImageHomeBinding>>
        implements BaseQuickAdapter.OnItemClickListener<EvalLabel> {

    public LabelAdapter() {
        // The adapter is its own item-click listener, so tap handling lives in onClick below.
        setOnItemClickListener(this);
    }

    @Override
    public void onClick(BaseQuickAdapter<EvalLabel, ?> adapter, View view, int position) {
        // Labels with a null name are ignored. "女神" is checked first, so a name containing both
        // words opens only the goddess dialog.
        EvalLabel item = getItem(position);
        String labelName = item.getLabelName();
        if (labelName != null) {
            if (labelName.contains("女神")) {
                GoddessCertBottomDialogFragment goddessCertBottomDialogFragment = GoddessCertBottomDialogFragment.newInstance();
                goddessCertBottomDialogFragment.show(getContext());
            } else if (labelName.contains("颜值")) {
                GoodLooksBottomDialogFragment goodLooksBottomDialogFragment = GoodLooksBottomDialogFragment.newInstance();
                goodLooksBottomDialogFragment.show(getContext());
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Turning off change animations stops the default cross-fade when an item is rebound after
        // notifyItemChanged.
        final RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
    }

    @Override
    protected MyDataBindingHolder<EvalLabel, ItemImageHomeBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_image_home, parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<EvalLabel, ItemImageHomeBinding> holder, int position, EvalLabel item) {
        ItemImageHomeBinding dataBinding = holder.getDataBinding();
        // Because contains is called without a null check, every bound item must have a non-null
        // label name. The drawable size is given in dp and converted to pixels through
        // DensityUtil.
        if (item.getLabelName().contains("颜值")) {
            dataBinding.pagCustomView.loadImage(R.drawable.recommend_beauty_item_tag, DensityUtil.dip2px(getContext(), 48), DensityUtil.dip2px(getContext(), 13));
        } else {
            dataBinding.pagCustomView.playAssets(null, item.getLabelName());
        }
    }

    public static LabelAdapter getLabelAdapter(RecyclerView recyclerView) {
        Context context = recyclerView.getContext();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        LabelAdapter labelAdapter;
        // An adapter already on the view is reused as is, so repeated calls keep its data and do
        // not replace the layout manager; only the first call sets up the view.
        if (adapter instanceof LabelAdapter) {
            labelAdapter = (LabelAdapter) adapter;
        } else {
            labelAdapter = new LabelAdapter();
            labelAdapter.setOnItemClickListener(labelAdapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(labelAdapter);
        }
        return labelAdapter;
    }
}
