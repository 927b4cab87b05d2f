package com.belnetec.recyclerhelper.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.recyclerhelper.entity.BaseExpandNode;
import com.belnetec.recyclerhelper.entity.BaseNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 树形节点适配器：把节点树展开成平铺列表显示，支持展开/收起。
 * A node's children follow it in the list; those of a collapsed BaseExpandNode are left out.
 */
public abstract class BaseNodeAdapter<VH extends RecyclerView.ViewHolder> extends MyBaseMultiItemAdapter<BaseNode, VH> {

    public BaseNodeAdapter() {
        super();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void submitList(@Nullable List<? extends BaseNode> list) {
        super.submitList(list == null ? new ArrayList<>() : flatData(list));
    }

    @Override
    public void addAll(@Nullable Collection<? extends BaseNode> items) {
        if (items == null) return;
        super.addAll(flatData(items));
    }

    @Override
    public void addAll(int position, @Nullable Collection<? extends BaseNode> items) {
        if (items == null) return;
        super.addAll(position, flatData(items));
    }

    /**
     * Each node followed by its shown descendants, depth first.
     */
    private static List<BaseNode> flatData(Collection<? extends BaseNode> list) {
        List<BaseNode> result = new ArrayList<>();
        for (BaseNode node : list) {
            if (node == null) continue;
            result.add(node);
            List<BaseNode> children = node.getChildNode();
            boolean shown = !(node instanceof BaseExpandNode) || ((BaseExpandNode) node).isExpanded();
            if (shown && children != null && !children.isEmpty()) {
                result.addAll(flatData(children));
            }
        }
        return result;
    }

    /**
     * Expands a collapsed node or collapses an expanded one. With notify and animate the node row
     * is changed with parentPayload and its children inserted or removed; with notify alone the
     * whole list is refreshed.
     *
     * @return the number of rows added or removed
     */
    public int expandOrCollapse(int position, boolean animate, boolean notify, @Nullable Object parentPayload) {
        BaseNode node = getItemFormPosition(position);
        if (!(node instanceof BaseExpandNode)) {
            return 0;
        }
        BaseExpandNode expandNode = (BaseExpandNode) node;
        // The rows under the node are counted while it is still in its old state.
        List<BaseNode> children = expandNode.getChildNode();
        List<BaseNode> rows = children == null ? new ArrayList<>() : flatData(children);
        List<BaseNode> items = new ArrayList<>(getData());
        boolean expand = !expandNode.isExpanded();
        expandNode.setExpanded(expand);
        if (expand) {
            items.addAll(position + 1, rows);
        } else {
            items.subList(position + 1, position + 1 + rows.size()).clear();
        }
        setItems(items);
        if (notify) {
            if (animate) {
                notifyItemChanged(position, parentPayload);
                if (expand) {
                    notifyItemRangeInserted(position + 1, rows.size());
                } else {
                    notifyItemRangeRemoved(position + 1, rows.size());
                }
            } else {
                notifyDataSetChanged();
            }
        }
        return rows.size();
    }
}
