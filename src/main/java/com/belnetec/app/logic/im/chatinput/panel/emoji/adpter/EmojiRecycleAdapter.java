/*
 * Binds emoji entries to item_emoji cells, sizing each cell from the values given at construction
 * and showing either the entry's name as text or a circle-cropped image loaded from its URL. Taps
 * on the tv_emoji child are sent back out through the adapter's own item click listener, so a
 * caller registers only that one listener.
 */
package com.belnetec.app.logic.im.chatinput.panel.emoji.adpter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.app.R;
import com.belnetec.db.entity.emoji.EmojiInfo;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

import java.util.List;

public class EmojiRecycleAdapter extends MyBaseQuickAdapter<EmojiInfo, MyDataBindingHolder<EmojiInfo, ViewDataBinding>> implements BaseQuickAdapter.OnItemChildClickListener<EmojiInfo> {

    private int itemWidth;
    private int gvHeight;
    private int type;

    /**
     * 表情适配
     */
    public EmojiRecycleAdapter(List<EmojiInfo> list, int itemWidth, int gvHeight, int type) {
        // Only tv_emoji is registered as a clickable child, so onItemClick below fires for taps on
        // the text view, not the image.
        addOnItemChildClickListener(R.id.tv_emoji, this);
        this.itemWidth = itemWidth;
        this.gvHeight = gvHeight;
        this.type = type;
        addAll(list);
    }

    /**
     * The new height applies only to cells bound after this call; nothing here triggers a rebind.
     */
    public void setGvHeight(int gvHeight) {
        this.gvHeight = gvHeight;
    }

    @Override
    protected MyDataBindingHolder<EmojiInfo, ViewDataBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_emoji, parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<EmojiInfo, ViewDataBinding> holder, int position, EmojiInfo emojiInfo) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Type 2 fixes each cell at 80dp wide; any other type keeps the width from the layout.
        if (type == 2) {
            layoutParams.width = DensityUtil.dip2px(getContext(), 80);
        }
        // A gvHeight of zero or less keeps the layout's own height.
        if (gvHeight > 0) {
            layoutParams.height = gvHeight;
        }
        holder.itemView.setLayoutParams(layoutParams);

        ImageView ivEmoji = holder.getView(R.id.iv_emoji);
        TextView tvEmoji = holder.getView(R.id.tv_emoji);
        String url = emojiInfo.getUrl();

        Object o = url;

        // An empty or null URL means a text emoji: the name goes into tv_emoji and no image is
        // loaded.
        if (TextUtils.isEmpty(url)) {
            tvEmoji.setText(emojiInfo.getName());
        } else {
            if (TextUtils.isEmpty(url)) {
                o = R.drawable.default_avatar;
            }
            GlideApi.with(ivEmoji).load(o)
                    .placeholder(R.drawable.default_avatar)
                    .circleCrop()
                    .into(ivEmoji);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<EmojiInfo, ?> baseQuickAdapter, View view, int i) {
        // Nothing is forwarded without a listener; the index reported comes from itemIndexOfFirst
        // on the tapped item rather than the raw position i.
        if (getOnItemClickListener() != null) {
            EmojiInfo item = getItem(i);
            getOnItemClickListener().onClick(this, view, itemIndexOfFirst(item));
        }
    }
}
