/*
 * Holder for a stored phrase row (view type 0 in ShortcutPhraseAdapter); convert writes the
 * phrase's content text into tv_shortcut_phrase.
 */
package com.belnetec.app.logic.im.chatinput.panel.shortcut.adpter;

import android.view.ViewGroup;

import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemShortcutPhraseBinding;
import com.belnetec.baselibrary.entity.ShortcutPhrase;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

public class ShortcutPhraseProvider extends MyDataBindingHolder<ShortcutPhrase, ItemShortcutPhraseBinding> {
    public ShortcutPhraseProvider(int layoutId, ViewGroup parent) {
        super(layoutId, parent);
    }

    public void convert(ShortcutPhrase shortcutPhrase) {
       setText(R.id.tv_shortcut_phrase, shortcutPhrase.getPhraseContent());
    }
}
