/*
 * Builds a multi-type list adapter for comment nodes. It shows each DynamicComment as an
 * item_comment row with an avatar, a nickname and the comment text, and shows every other node as
 * a blank item_space row. After a full bind, a row's arr view is turned at once to match its
 * expanded state. A partial rebind that carries the Integer payload 110 animates that turn
 * instead. Both bind paths share setArrowSpin for this, so the arrow angle is always worked out
 * the same way.
 */
package com.belnetec.app.logic.main.comment.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.belnetec.app.R;
import com.belnetec.app.adapter.SpaceProvider;
import com.belnetec.app.databinding.ItemCommentBinding;
import com.belnetec.baselibrary.entity.DynamicComment;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.adapter.BaseNodeAdapter;
import com.belnetec.recyclerhelper.entity.BaseExpandNode;
import com.belnetec.recyclerhelper.entity.BaseNode;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.recyclerhelper.viewholder.MyQuickViewHolder;

import java.util.List;

public class CommentAdapter extends BaseNodeAdapter<MyDataBindingHolder<BaseNode, ? extends ViewDataBinding>> {


    public CommentAdapter() {
        super();
        // View type 0 is the spacer row, and the type listener below picks it for any node that is
        // not a DynamicComment.
        addItemType(0, new MultiItemAdapterListener<BaseNode, SpaceProvider<BaseNode>>() {
            @Override
            public SpaceProvider<BaseNode> onCreate(Context context, ViewGroup parent, int viewType) {
                return new SpaceProvider<>(R.layout.item_space, parent);
            }
        }).addItemType(1, new MultiItemAdapterListener<BaseNode, MyDataBindingHolder<BaseNode, ViewDataBinding>>() {
            @Override
            public MyDataBindingHolder<BaseNode, ViewDataBinding> onCreate (Context context, ViewGroup parent, int viewType){
                // Type 1 inflates item_comment with data binding; onBind still checks that the
                // binding is an ItemCommentBinding before it casts.
                return new MyDataBindingHolder<>(R.layout.item_comment, parent);
            }

            @Override
            public void onBind(@NonNull MyDataBindingHolder<BaseNode, ViewDataBinding> holder, int position, BaseNode baseNode) {
                super.onBind(holder, position, baseNode);
                if(holder.getDataBinding() instanceof ItemCommentBinding){
                    ItemCommentBinding dataBinding = (ItemCommentBinding) holder.getDataBinding();
                    if(baseNode instanceof DynamicComment){
                        DynamicComment dynamicComment = (DynamicComment) baseNode;
                        // getDetailInfo must return a user here, because getAvatar and getNickName
                        // are called on it directly.
                        UserDetailInfo userDetailInfo = dynamicComment.getDetailInfo();
                        // The avatar is centre-cropped and shows a flat color_f2 placeholder until
                        // the image loads; the request is tied to the avatar view itself.
                        GlideApi.with(dataBinding.ivCommentUserAvatar)
                                .load(userDetailInfo.getAvatar())
                                .apply(new RequestOptions().transform(new CenterCrop()).placeholder(new ColorDrawable(ResourceWrap.getColor(CommentAdapter.this.getContext(), R.color.color_f2))))
                                .transition(GlideOptionUtils.getDrawableTransitionOptions())
                                .into(dataBinding.ivCommentUserAvatar);
                        dataBinding.tvCommentUserNickname.setText(userDetailInfo.getNickName());
                        dataBinding.tvComment.setText(dynamicComment.getContent());
                    }
                }
                // This runs on every full bind, with no animation, so a recycled row always gets
                // the angle of its current node rather than the one it had before.
                setArrowSpin(holder, baseNode, false);
            }

            @Override
            public void onBind(@NonNull MyDataBindingHolder<BaseNode, ViewDataBinding> holder, int position, BaseNode baseNode, @NonNull List<?> payloads) {
                // This overload handles partial updates. Only Integer payloads are checked, and
                // any value other than 110 is ignored.
                super.onBind(holder, position, baseNode, payloads);
                for (Object any : payloads) {
                    if (any instanceof Integer) {
                        int payload = (Integer) any;
                        // payload 110 asks for an animated arrow update
                        if (payload == 110){
                            setArrowSpin(holder, baseNode, true);
                        }
                    }
                }
            }
        }).addItemType(2, new MultiItemAdapterListener<BaseNode, MyDataBindingHolder<BaseNode, ViewDataBinding>>() {
            @Override
            public MyDataBindingHolder<BaseNode, ViewDataBinding> onCreate (Context context, ViewGroup parent, int viewType){
                // Type 2 reuses the item_comment layout and the same instanceof checks, but sets
                // no view content.
                return new MyDataBindingHolder<>(R.layout.item_comment, parent);
            }

            @Override
            public void onBind(@NonNull MyDataBindingHolder<BaseNode, ViewDataBinding> holder, int position, BaseNode baseNode) {
                super.onBind(holder, position, baseNode);
                if(holder.getDataBinding() instanceof ItemCommentBinding){
                    ItemCommentBinding dataBinding = (ItemCommentBinding) holder.getDataBinding();
                    if(baseNode instanceof DynamicComment){
                        DynamicComment dynamicComment = (DynamicComment) baseNode;
                    }
                }
            }
        }).onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<BaseNode>() {
            @Override
            public int onItemViewType(int position, @NonNull List<? extends BaseNode> list) {
                // The type is chosen per position: a DynamicComment gives 1 and anything else
                // gives 0. For example, a list of [spacer node, comment] maps to types 0 and 1.
                BaseNode  item = list.get(position);
                if(item instanceof DynamicComment){
                    DynamicComment dynamicComment = (DynamicComment) item;
                    return 1;
                }
                return 0;
            }
        });
    }

    // Rotates the expand arrow: 0 degrees when expanded, 90 degrees when collapsed.
    private void setArrowSpin(MyQuickViewHolder holder, BaseNode data, boolean isAnimate) {
        // If the row's layout has no view with id arr, getView returns null and the method does
        // nothing.
        ImageView imageView = (ImageView) holder.getView(R.id.arr);
        if (imageView == null) {
            return;
        }
        // Precondition: data must be a BaseExpandNode, because it is cast before isExpanded is
        // read.
        if (((BaseExpandNode) data).isExpanded()) {
            if (isAnimate) {
                // The animation runs from the current rotation over 200 ms and slows down towards
                // the end. Expanding a collapsed row, for example, turns the arrow from 90 to 0
                // degrees.
                ViewCompat.animate(imageView)
                        .setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(0f)
                        .start();
            } else {
                imageView.setRotation(0f);
            }
        } else {
            if (isAnimate) {
                ViewCompat.animate(imageView)
                        .setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(90f)
                        .start();
            } else {
                imageView.setRotation(90f);
            }
        }
    }
}
