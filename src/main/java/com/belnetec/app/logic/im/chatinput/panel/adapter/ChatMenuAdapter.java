/*
 * Adapter for the bottom menu buttons of the chat input bar, where at most one row shows its
 * selected icon. Callers find a button's row with getPositionByType and pass it to
 * setCurrentPosition. That method records the selection in mPosition and refreshes only the rows
 * whose icon changes. onBindViewHolder then picks each row's icon by comparing the bound position
 * with mPosition.
 */
package com.belnetec.app.logic.im.chatinput.panel.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemContainerMenuBinding;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

/**
 * 下面的底部菜单项——按钮
 */
public class ChatMenuAdapter extends MyBaseQuickAdapter<ChatMenuAdapter.ChatMenu, MyDataBindingHolder<ChatMenuAdapter.ChatMenu, ItemContainerMenuBinding>> {

    /**
     * 定义按钮类型
     */
    public static int CHAT_MENU_VOICE = 0;
    public static int CHAT_MENU_IMAGE = 1;
    public static int CHAT_MENU_SHORTCUT_PHRASE = 2;
    public static int CHAT_MENU_WECHAT = 3;
    public static int CHAT_MENU_EMOJI = 4;

    /**
     * 记录位置
     */
    private int mPosition = RecyclerView.NO_POSITION;

    @Override
    protected MyDataBindingHolder<ChatMenu, ItemContainerMenuBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_container_menu, parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<ChatMenu, ItemContainerMenuBinding> holder, int position, ChatMenu chatMenu) {
        ItemContainerMenuBinding itemContainerMenuBinding = holder.getDataBinding();
        GlideApi.with(itemContainerMenuBinding.ivMenu)
                .load(mPosition == position ? chatMenu.getSelectIcon() : chatMenu.getNormalIcon())
                .into(itemContainerMenuBinding.ivMenu);
    }

    /**
     * A linear scan returns the first row whose ChatMenu has this type, or -1 when none matches.
     * Because -1 equals NO_POSITION, passing a missing type to setCurrentPosition clears the
     * selection.
     */
    public int getPositionByType(int type) {
        for (int i = 0; i < getItemCount(); i++) {
            if (type == getItem(i).type) {
                return i;
            }
        }
        return -1;
    }

    /**
     * With five items and row 1 selected, setCurrentPosition(3) refreshes row 1, selects row 3 and
     * refreshes row 3. Calling it again with 3 does nothing. Any out-of-range value, such as -1,
     * clears the selection and refreshes the row that was selected.
     */
    public void setCurrentPosition(int position) {
        int lastPosition = mPosition;
        if (position >= 0 && position < getItemCount()) {
            if (mPosition == RecyclerView.NO_POSITION) {
                mPosition = position;
                notifyItemChanged(position);
            } else if (mPosition != position) {
                notifyItemChanged(mPosition);
                mPosition = position;
                notifyItemChanged(position);
            }
        } else {
            mPosition = RecyclerView.NO_POSITION;
            if (lastPosition != RecyclerView.NO_POSITION) {
                notifyItemChanged(lastPosition);
            }
        }
    }

    /**
     * Returns NO_POSITION (-1) while no button is selected, in which case every row shows its
     * normal icon.
     */
    public int getCurrentPosition() {
        return mPosition;
    }

    /**
     * One menu button: its type constant plus the drawable resource ids used for the normal and
     * the selected state.
     */
    public final static class ChatMenu {

        /**
         * 底部按钮——详情查看{@link ChatMenuAdapter}中的变量
         */
        public int type;

        public int normalIcon;

        public int selectIcon;

        public ChatMenu(int type, int normalIcon, int selectIcon) {
            this.type = type;
            this.normalIcon = normalIcon;
            this.selectIcon = selectIcon;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getNormalIcon() {
            return normalIcon;
        }

        public void setNormalIcon(int normalIcon) {
            this.normalIcon = normalIcon;
        }

        public int getSelectIcon() {
            return selectIcon;
        }

        public void setSelectIcon(int selectIcon) {
            this.selectIcon = selectIcon;
        }
    }
}
