/*
 * Shows a short list of comments under a post, each row as a bold nickname followed by its text.
 * Rows holding a DynamicComment get view type 0 and show that comment's own author and content.
 * Every other row gets type 1 and shows the userName and dynamicText stored by submitList,
 * ignoring the item itself. submitList stores both strings before it hands the list to the base
 * adapter, so the type-1 binds that follow see them.
 */
package com.belnetec.app.logic.main.community.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemSimpleCommentBinding;
import com.belnetec.baselibrary.entity.DynamicComment;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.span.RadiusBackgroundSpan;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

import java.util.List;

public class CommunityCommentAdapter extends MyBaseMultiItemAdapter<Object, MyDataBindingHolder<Object, ? extends ViewDataBinding>> {

    /**
     * Read by every type-1 bind and set only through submitList.
     */
    private String userName;
    private String dynamicText;

    public CommunityCommentAdapter() {
        // Type 0, a comment row: the nickname comes from the comment's detail info, and both must
        // be non-null, because the nickname's length bounds the span.
        addItemType(0, new MultiItemAdapterListener<Object, MyDataBindingHolder<Object, ItemSimpleCommentBinding>>() {
            @Override
            public MyDataBindingHolder<Object, ItemSimpleCommentBinding> onCreate(Context context, ViewGroup parent, int viewType) {
                return new MyDataBindingHolder<>(R.layout.item_simple_comment, parent);
            }

            @Override
            public void onBind(MyDataBindingHolder<Object, ItemSimpleCommentBinding> holder, int position, Object item) {
                super.onBind(holder, position, item);
                ItemSimpleCommentBinding binding = holder.getDataBinding();
                // Only DynamicComment items reach this type; the others are type 1.
                if (item instanceof DynamicComment) {
                    DynamicComment comment = (DynamicComment) item;
                    String commentText = comment.getContent();
                    String nickName = comment.getDetailInfo().getNickName();
                    //昵称部分使用span加粗并绘制圆角背景
                    SpannableStringBuilder ssb = new SpannableStringBuilder(nickName)
                            .append(commentText);
                    // The span styles only the nickname: bold, #232323, 12sp converted to pixels,
                    // on a transparent background with 3dp rounding, so the name reads as a label
                    // ahead of the content.
                    RadiusBackgroundSpan radiusSpan = new RadiusBackgroundSpan
                            .Builder()
                            .textColor(ResourceWrap.getColor("#232323"))
                            .textSize(DensityUtil.spToPx(CommunityCommentAdapter.this.getContext(), 12))
                            .textGravity(Gravity.START)
                            .textStyle(Typeface.NORMAL)
                            .bold(true)
                            .backGroundColor(ResourceWrap.getColor(CommunityCommentAdapter.this.getContext(), android.R.color.transparent))
                            .backGroundRadius(DensityUtil.dip2px(CommunityCommentAdapter.this.getContext(),3))
                            .build();
                    // The span runs from 0 to the nickname's length: with nickname "Ann" and
                    // content "hi", only "Ann" of "Annhi" is styled, because the two strings are
                    // joined directly.
                    ssb.setSpan(radiusSpan, 0, nickName.length(), 17);
                    binding.tvSimpleComment.setText(ssb);
                }
            }
        }).addItemType(1, new MultiItemAdapterListener<Object, MyDataBindingHolder<Object, ItemSimpleCommentBinding>>() {
            @Override
            public MyDataBindingHolder<Object, ItemSimpleCommentBinding> onCreate(Context context, ViewGroup parent, int viewType) {
                return new MyDataBindingHolder<>(R.layout.item_simple_comment, parent);
            }

            @Override
            public void onBind(MyDataBindingHolder<Object, ItemSimpleCommentBinding> holder, int position, Object item) {
                super.onBind(holder, position, item);
                ItemSimpleCommentBinding binding = holder.getDataBinding();
                //拼接用户名和动态文本显示
                String text = dynamicText;
                String nickName = userName;
                SpannableStringBuilder ssb = new SpannableStringBuilder(nickName)
                        .append(text);
                RadiusBackgroundSpan radiusSpan = new RadiusBackgroundSpan
                        .Builder()
                        .textColor(ResourceWrap.getColor("#232323"))
                        .textSize(DensityUtil.spToPx(CommunityCommentAdapter.this.getContext(), 12))
                        .textGravity(Gravity.START)
                        .textStyle(Typeface.NORMAL)
                        .bold(true)
                        .backGroundColor(ResourceWrap.getColor(CommunityCommentAdapter.this.getContext(), android.R.color.transparent))
                        .backGroundRadius(DensityUtil.dip2px(CommunityCommentAdapter.this.getContext(),3))
                        .build();
                // userName must be non-null here, both for the builder and for the end of the
                // span.
                ssb.setSpan(radiusSpan, 0, nickName.length(), 17);
                binding.tvSimpleComment.setText(ssb);
            }
        }).onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<Object>() {
            @Override
            public int onItemViewType(int position, @NonNull List<?> list) {
                // Decides the type per item: a DynamicComment maps to 0, and anything else, null
                // included, maps to 1.
                return list.get(position) instanceof DynamicComment ? 0 : 1;
            }
        });
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, Object item) {
        super.onBindViewHolder(holder, position, item);
    }

    @Override
    protected int getItemViewType(int position, @NonNull List<?> list) {
        return super.getItemViewType(position, list);
    }

    /**
     * Both strings are assigned before super.submitList, so binds started by the new list read
     * these values and not those of the previous call.
     */
    public void submitList(String userName,String dynamicText, List<?> comments){
        this.userName = userName;
        this.dynamicText = dynamicText;
        super.submitList(comments);
    }
}
