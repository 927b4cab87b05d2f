/*
 * Feeds a list of WeChat accounts into a two-type RecyclerView adapter. Real accounts bind through
 * SendWechatProvider and the placeholder binds through AddWechatProvider, and both use the same
 * layout. Each item's own getItemType picks its view type. setData and delete keep a placeholder
 * in the list whenever fewer than MAX_WECHAT_NUM accounts remain, and getItemCount caps the
 * visible rows at that same limit. With the limit at 1, the list shows either the first stored
 * entry or the add row.
 */
package com.belnetec.app.logic.im.chatinput.panel.wechat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.belnetec.app.R;
import com.belnetec.baselibrary.entity.WechatInfo;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class SendWechatAdapter extends MyBaseMultiItemAdapter<WechatInfo, MyDataBindingHolder<WechatInfo, ? extends ViewDataBinding>> {

    /**
     * This limit caps the visible row count and also decides whether the add placeholder is
     * appended, so a single account at limit 1 leaves no room for the add row.
     */
    public static final int MAX_WECHAT_NUM = 1;


    /**
     * These ids must match what WechatInfo.getItemType returns, because onItemViewType passes that
     * value straight through and placeholders are built with new WechatInfo(ADD_TYPE).
     */
    public static final int SEND_WX_TYPE = 0;
    public static final int ADD_TYPE = 1;

    public SendWechatAdapter() {

        addItemType(SEND_WX_TYPE, new MultiItemAdapterListener<WechatInfo, SendWechatProvider>() {
            @NotNull
            @Override
            public SendWechatProvider onCreate(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
                return new SendWechatProvider(R.layout.item_send_wx, parent);
            }

            @Override
            public void onBind(@NotNull SendWechatProvider viewHolder, int position, WechatInfo weChatInfo) {
                super.onBind(viewHolder, position, weChatInfo);
                viewHolder.convert(weChatInfo, position);
            }
        }).addItemType(ADD_TYPE, new MultiItemAdapterListener<WechatInfo, AddWechatProvider>() {
            @NotNull
            @Override
            public AddWechatProvider onCreate(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
                return new AddWechatProvider(R.layout.item_send_wx, parent);
            }

            @Override
            public void onBind(@NotNull AddWechatProvider viewHolder, int position, WechatInfo weChatInfo) {
                super.onBind(viewHolder, position, weChatInfo);
                viewHolder.convert();
            }
        }).onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<WechatInfo>() {
            @Override
            public int onItemViewType(int position, @NotNull List<? extends WechatInfo> list) {
                return list.get(position).getItemType();
            }
        });
    }

    @Override
    protected void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position, WechatInfo item) {
        // When the row is wrapped in a swipe menu, the tag stored under the multi-item key sits on
        // the inner content view. It is copied onto the outer item view before the base class
        // binds, so anything reading that tag from itemView finds it.
        if (holder.itemView instanceof SwipeMenuLayout) {
            if (((SwipeMenuLayout) holder.itemView).getContentView() != null) {
                SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) holder.itemView;
                swipeMenuLayout.setTag(R.id.BaseQuickAdapter_key_multi, swipeMenuLayout.getContentView().getTag(R.id.BaseQuickAdapter_key_multi));
            }
        }
        super.onBindViewHolder(holder, position, item);
    }

    @Override
    protected int getItemCount(@NotNull List<? extends WechatInfo> items) {
        // Stored items beyond the limit are kept but not shown; for example, 3 stored accounts
        // give a count of 1, so only the first one is displayed.
        return Math.min(super.getItemCount(items), MAX_WECHAT_NUM);
    }

    /**
     * Copies the given list so the caller's list is left unchanged, treating null as empty, and
     * appends an add placeholder if the list is below the limit. For example, null or an empty
     * list becomes [add], while one account stays [account].
     */
    public void setData(List<WechatInfo> data){

        List<WechatInfo> dataList = new ArrayList<>();
        if (data != null){
            dataList.addAll(data);
        }
        if (dataList.size() < MAX_WECHAT_NUM){
            dataList.add(new WechatInfo(ADD_TYPE));
        }
        setList(dataList);
    }

    /**
     * Removes the first item whose id equals wxid. TextUtils.equals also matches two nulls, so a
     * null wxid can match an item without an id. An id not found changes nothing.
     */
    public void delete(String wxid){
        int index = -1;
        for (int i = 0; i < getData().size(); i++) {
            if (TextUtils.equals(getData().get(i).getId(), wxid)){
                index = i;
                break;
            }
        }

        if (index >= 0){
            removeAt(index);
            // Size is checked after the removal, so deleting the only account leaves 0 items and
            // the add row is restored.
            if (getData().size() < MAX_WECHAT_NUM){
                addDataTo(new WechatInfo(ADD_TYPE));
            }
        }
    }


}
