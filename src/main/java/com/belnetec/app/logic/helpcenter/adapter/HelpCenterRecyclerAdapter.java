/*
 * Outer help-center list: each HelpFirstNode item is shown as a full-size nested RecyclerView, and
 * a HelpCenterAdapter in it lists that node's children. The nested adapter is created on the first
 * bind of each RecyclerView and reused afterwards, so later binds only submit the new child list.
 * A tap inside the nested list either expands or collapses a first-level node with the arrow
 * payload, or opens the help detail web page for a second-level node.
 */
package com.belnetec.app.logic.helpcenter.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.app.base.MyWebViewActivity;
import com.belnetec.app.logic.helpcenter.ui.HelpWebActivity;
import com.belnetec.baselibrary.entity.help.HelpFirstNode;
import com.belnetec.baselibrary.entity.help.HelpSecondNode;
import com.belnetec.common.utils.UrlUtil;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.entity.BaseNode;
import com.belnetec.recyclerhelper.viewholder.MyQuickViewHolder;

public class HelpCenterRecyclerAdapter extends MyBaseQuickAdapter<BaseNode, MyQuickViewHolder> {

    @Override
    protected MyQuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Each holder is a bare RecyclerView that fills its parent, with over-scroll disabled; its
        // adapter and layout manager are attached lazily on first bind.
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new MyQuickViewHolder(recyclerView);
    }

    @Override
    protected void onBindViewHolder(MyQuickViewHolder holder, int position, @Nullable BaseNode helpFirstNode) {
        // Items that aren't HelpFirstNode leave the holder as it is; otherwise the node's children
        // replace the nested list.
        if (helpFirstNode instanceof HelpFirstNode) {
            HelpFirstNode firstNode = (HelpFirstNode) helpFirstNode;
            RecyclerView recyclerView = (RecyclerView) holder.itemView;
            HelpCenterAdapter helpCenterAdapter = getHelpCenterAdapter(recyclerView);
            helpCenterAdapter.submitList(firstNode.getChildNode());
        }
    }

    private HelpCenterAdapter getHelpCenterAdapter(RecyclerView recyclerView) {
        HelpCenterAdapter helpCenterAdapter;
        // A recycled RecyclerView already carries its adapter, so the layout manager and click
        // listener are set up only on the first bind of each view.
        if (recyclerView.getAdapter() instanceof HelpCenterAdapter) {
            helpCenterAdapter = (HelpCenterAdapter) recyclerView.getAdapter();
        } else {
            HelpCenterAdapter newAdapter = new HelpCenterAdapter();
            newAdapter.setOnItemClickListener(new OnItemClickListener<BaseNode>() {
                @Override
                public void onClick(BaseQuickAdapter<BaseNode, ?> adapter, View view, int position) {
                    // The position is relative to the nested adapter, so the node is looked up in
                    // that adapter's own list and not in the outer one.
                    BaseNode getItem = newAdapter.getItemFormPosition(position);
                    if (getItem instanceof HelpFirstNode) {
                        // Passing EXPAND_COLLAPSE_PAYLOAD lets HelpCenterAdapter's payload onBind
                        // animate the arrow of the toggled row.
                        newAdapter.expandOrCollapse(position, true, true, HelpCenterAdapter.EXPAND_COLLAPSE_PAYLOAD);//扩展收缩功能，动画
                        return;
                    }

                    if (getItem instanceof HelpSecondNode) {
                        HelpSecondNode secondNode = (HelpSecondNode) getItem;
                        Bundle bundle = new Bundle();
                        // The detail page gets the node id under the helpId key in the extras
                        // bundle, together with the full getHelpDetail URL built by UrlUtil.
                        bundle.putInt("helpId", secondNode.getId());
                        MyWebViewActivity.startH5Activity(getContext(), HelpWebActivity.class, UrlUtil.getWholeUrl("getHelpDetail"), "帮助中心", null, bundle);
                    }
                }
            });
            // Without a layout manager the nested RecyclerView lays out no rows, so one is
            // attached along with the new adapter.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(newAdapter);
            helpCenterAdapter = newAdapter;
        }
        return helpCenterAdapter;
    }

}
