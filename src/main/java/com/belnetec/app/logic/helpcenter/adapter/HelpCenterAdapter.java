/*
 * Shows help nodes as a flat list, choosing a row type for each node and keeping an arrow in step
 * with the expanded state of first-level rows. The view-type callback maps each node class to a
 * registered type. That type's listener inflates its layout and fills the title from the node, and
 * first-level rows also set their arrow. A rebind that carries EXPAND_COLLAPSE_PAYLOAD goes
 * through the payload onBind, which animates the arrow instead of snapping it.
 */
package com.belnetec.app.logic.helpcenter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.belnetec.app.R;
import com.belnetec.app.adapter.SpaceProvider;
import com.belnetec.app.databinding.ItemHelpFirstBinding;
import com.belnetec.app.databinding.ItemHelpSecondBinding;
import com.belnetec.baselibrary.entity.help.HelpFirstNode;
import com.belnetec.baselibrary.entity.help.HelpSecondNode;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.adapter.BaseNodeAdapter;
import com.belnetec.recyclerhelper.entity.BaseExpandNode;
import com.belnetec.recyclerhelper.entity.BaseNode;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.recyclerhelper.viewholder.MyQuickViewHolder;

import java.util.List;

public class HelpCenterAdapter extends BaseNodeAdapter<MyDataBindingHolder<?, ? extends ViewDataBinding>> {

    /**
     * Marker passed along with expand or collapse; the payload onBind compares each Integer
     * payload with it to decide whether to animate the arrow, so callers must pass this exact
     * value.
     */
    public static final int EXPAND_COLLAPSE_PAYLOAD = 110;


    /**
     * Registers one listener per item type in a single chain, then sets the view-type callback;
     * that callback returns only types 0, 1 and 2.
     */
    public HelpCenterAdapter() {
        addItemType(-1, new MultiItemAdapterListener<BaseNode, HelpCenterHolder>() {
            @Override
            public HelpCenterHolder onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int itemType) {
                RecyclerView recyclerView = new RecyclerView(context);
                return new HelpCenterHolder(recyclerView);
            }

            @Override
            public void onBind(@NonNull HelpCenterHolder holder, int position, @Nullable BaseNode getItem) {
                super.onBind(holder, position, getItem);

            }
        }).addItemType(0, new MultiItemAdapterListener<BaseNode, SpaceProvider>() {
            @Override
            public SpaceProvider onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int itemType) {
                // Type 0 rows use the shared spacer layout, and this listener has no onBind, so
                // nothing is filled in.
                return new SpaceProvider(R.layout.item_space, viewGroup);
            }
        }).addItemType(1, new MultiItemAdapterListener<BaseNode, FirstViewHolder>() {
            @Override
            public FirstViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int itemType) {
                return new FirstViewHolder(R.layout.item_help_first, viewGroup);
            }

            @Override
            public void onBind(@NonNull FirstViewHolder holder, int position, @Nullable BaseNode getItem) {
                super.onBind(holder, position, getItem);
                // Both checks guard the casts: a binding of another class, or an item that isn't a
                // HelpFirstNode, leaves the title as it was, but the arrow is still set below.
                if (holder.getDataBinding() instanceof ItemHelpFirstBinding) {
                    ItemHelpFirstBinding dataBinding = (ItemHelpFirstBinding) holder.getDataBinding();
                    if (getItem instanceof HelpFirstNode) {
                        HelpFirstNode firstNode = (HelpFirstNode) getItem;
                        dataBinding.tvHelpTitle.setText(firstNode.getTitle());
                    }
                }
                // A full bind snaps the arrow to the node's current state without animation, so a
                // recycled holder shows its own node's state rather than the rotation of the row
                // it held before.
                setArrowSpin(holder, getItem, false);
            }

            @Override
            public void onBind(@NonNull FirstViewHolder holder, int position, @Nullable BaseNode getItem, @NonNull List<?> payloads) {
                super.onBind(holder, position, getItem, payloads);
                // Every payload is scanned, so a rebind carrying several matching entries starts
                // the animation once for each; payloads of other types or values are ignored.
                for (Object payload : payloads) {
                    if (payload instanceof Integer && (int) payload == EXPAND_COLLAPSE_PAYLOAD) {
                        // arrow rotate animate
                        setArrowSpin(holder, getItem, true);
                    }
                }
            }

        }).addItemType(2, new MultiItemAdapterListener<BaseNode, SecondViewHolder>() {
            @Override
            public SecondViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int itemType) {
                return new SecondViewHolder(R.layout.item_help_second, viewGroup);
            }

            @Override
            public void onBind(@NonNull SecondViewHolder holder, int position, @Nullable BaseNode getItem) {
                super.onBind(holder, position, getItem);
                if (holder.getDataBinding() instanceof ItemHelpSecondBinding) {
                    ItemHelpSecondBinding dataBinding = (ItemHelpSecondBinding) holder.getDataBinding();
                    if (getItem instanceof HelpSecondNode) {
                        HelpSecondNode secondNode = (HelpSecondNode) getItem;
                        dataBinding.tvHelpTitle.setText(secondNode.getTitle());
                    }
                }
            }
        }).onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<BaseNode>() {
            @Override
            public int onItemViewType(int position, @NonNull List<? extends BaseNode> list) {
                // The row type comes from the node's class: for a list [HelpFirstNode,
                // HelpSecondNode, any other node] the types are 1, 2 and 0.
                BaseNode node = list.get(position);
                if (node instanceof HelpFirstNode) {
                    return 1;
                } else if (node instanceof HelpSecondNode) {
                    return 2;
                } else {
                    return 0;
                }
            }
        });
    }

    /**
     * Sets the arrow with id arr to 0 degrees when the node is expanded and to 90 degrees when it
     * is collapsed, either at once or over a 200 ms decelerating animation; holders whose layout
     * has no such view are left alone.
     */
    private void setArrowSpin(MyQuickViewHolder helper, BaseNode getItem, boolean isAnimate) {

        ImageView imageView = helper.getView(com.belnetec.app.R.id.arr);
        if (imageView == null) return;
        // The cast requires the bound item to be a BaseExpandNode, whose expanded flag picks the
        // angle.
        if (((BaseExpandNode) getItem).isExpanded()) {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(0.0F).start();
            } else {
                imageView.setRotation(0.0f);
            }
        } else {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(90.0F).start();
            } else {
                imageView.setRotation(90.0f);
            }
        }
    }

    /**
     * Wraps a view passed in directly instead of an inflated layout; the type -1 listener puts a
     * freshly created RecyclerView in it.
     */
    private static class HelpCenterHolder extends MyDataBindingHolder<Object, ViewDataBinding> {

        public HelpCenterHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
