/*
 * Single-type adapter listing each phrase's content text, used with a drag-and-swipe helper: it
 * implements DragAndSwipeDataCallback so that dragged rows are moved and swiped rows are removed
 * in the adapter's own data, keeping the list in the same order as the screen.
 */
package com.belnetec.app.logic.im.chatinput.panel.shortcut.adpter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.dragswipe.listener.DragAndSwipeDataCallback;
import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemShortcutPhraseListBinding;
import com.belnetec.baselibrary.entity.ShortcutPhrase;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

public class ShortcutPhraseListAdapter extends MyBaseQuickAdapter<ShortcutPhrase,
        MyDataBindingHolder<ShortcutPhrase, ItemShortcutPhraseListBinding>>
        implements DragAndSwipeDataCallback {
    @Override
    protected MyDataBindingHolder<ShortcutPhrase, ItemShortcutPhraseListBinding>
    onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_shortcut_phrase_list, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull MyDataBindingHolder<ShortcutPhrase,
            ItemShortcutPhraseListBinding> holder, int position, @Nullable ShortcutPhrase item) {
        holder.getDataBinding().tvShortcutPhrase.setText(item.getPhraseContent());
    }

    /**
     * Called for a drag; move shifts the item in the backing list and notifies the view.
     */
    @Override
    public void dataMove(int fromPosition, int toPosition) {
        move(fromPosition, toPosition);
    }

    @Override
    public void dataRemoveAt(int position) {
        removeAt(position);
    }
}
