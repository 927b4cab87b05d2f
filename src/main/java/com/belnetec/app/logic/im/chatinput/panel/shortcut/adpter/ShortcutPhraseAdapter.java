/*
 * Multi-type adapter for the quick phrase panel, with type 0 rows bound by ShortcutPhraseProvider
 * and type 1 rows bound by AddShortPhraseProvider, the type read from each item. setData appends
 * one add-row marker when the list is short, and delete removes a row by phrase id after the
 * server confirms. Before each bind it copies the multi-type tag onto the swipe wrapper that the
 * swipe RecyclerView puts around item views.
 */
package com.belnetec.app.logic.im.chatinput.panel.shortcut.adpter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.belnetec.app.R;
import com.belnetec.baselibrary.entity.ShortcutPhrase;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;

import java.util.Collection;
import java.util.List;

public class ShortcutPhraseAdapter extends MyBaseMultiItemAdapter<ShortcutPhrase, MyDataBindingHolder<ShortcutPhrase, ? extends ViewDataBinding>> {

    /**
     * Threshold for the add row: 9 phrases become 10 rows with the add row last, while 10 or more
     * phrases get no add row.
     */
    private int maxSize = 10;

    public ShortcutPhraseAdapter() {
        addItemType(0, new MultiItemAdapterListener<ShortcutPhrase, ShortcutPhraseProvider>() {
            @Override
            public ShortcutPhraseProvider onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new ShortcutPhraseProvider(R.layout.item_shortcut_phrase, parent);
            }

            @Override
            public void onBind(@NonNull ShortcutPhraseProvider holder, int position, @Nullable ShortcutPhrase shortcutPhrase) {
                super.onBind(holder, position, shortcutPhrase);
                holder.convert(shortcutPhrase);
            }
        });
        addItemType(1, new MultiItemAdapterListener<ShortcutPhrase, AddShortPhraseProvider>() {
            @Override
            public AddShortPhraseProvider onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new AddShortPhraseProvider(R.layout.item_add_wx, parent);
            }

            @Override
            public void onBind(@NonNull AddShortPhraseProvider holder, int position, @Nullable ShortcutPhrase shortcutPhrase) {
                super.onBind(holder, position, shortcutPhrase);
                holder.convert(shortcutPhrase);
            }
        });
        // The view type comes straight from each item's getItemType; only types 0 and 1 have
        // holders registered above.
        onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<ShortcutPhrase>() {
            @Override
            public int onItemViewType(int position, @NonNull List<? extends ShortcutPhrase> list) {
                return list.get(position).getItemType();
            }
        });
    }

    @Override
    public void setList(@Nullable Collection<? extends ShortcutPhrase> list) {
        super.setList(list);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position, @Nullable ShortcutPhrase shortcutPhrase) {
        // When the item view is a SwipeMenuLayout wrapping the real content, the tag stored under
        // BaseQuickAdapter_key_multi on the content view is copied to the wrapper before super
        // binds, so the tag is present on itemView itself.
        if (viewHolder.itemView instanceof SwipeMenuLayout) {
            if (((SwipeMenuLayout) viewHolder.itemView).getContentView() != null) {
                SwipeMenuLayout layout = (SwipeMenuLayout) viewHolder.itemView;
                layout.setTag(R.id.BaseQuickAdapter_key_multi, layout.getContentView().getTag(R.id.BaseQuickAdapter_key_multi));
            }
        }
        super.onBindViewHolder(viewHolder, position, shortcutPhrase);
    }


    public void setData(List<ShortcutPhrase> list) {
        if(list != null && list.size() < maxSize){
            // The marker is built with type 1 and goes at the end, after all phrases.
            list.add(new ShortcutPhrase(1));
        }
        setList(list);
    }

    public void delete(int id) {
        // Scans from the front and removes only the first row whose id matches; no match leaves
        // the list unchanged.
        for (int i = 0; i < getData().size(); i++) {
            if(getData().get(i).getId() == id){
                removeAt(i);
                break;
            }
        }
    }
}
