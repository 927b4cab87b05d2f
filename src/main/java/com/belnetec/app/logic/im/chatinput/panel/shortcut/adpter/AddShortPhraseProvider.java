/*
 * Holder for the trailing add row (view type 1) of ShortcutPhraseAdapter: convert shows a fixed
 * label and ignores the item, and onClick opens AddShortcutPhraseActivity.
 */
package com.belnetec.app.logic.im.chatinput.panel.shortcut.adpter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemAddWxBinding;
import com.belnetec.app.logic.im.chatinput.panel.shortcut.AddShortcutPhraseActivity;
import com.belnetec.baselibrary.entity.ShortcutPhrase;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

public class AddShortPhraseProvider extends MyDataBindingHolder<ShortcutPhrase, ItemAddWxBinding> {
    public AddShortPhraseProvider(int layoutId, ViewGroup parent) {
        super(layoutId, parent);
    }

    public void convert(ShortcutPhrase shortcutPhrase) {
        setText(R.id.tv_add_wx, "添加新的快捷短语");
    }

    public void onClick(View view, ShortcutPhrase shortcutPhrase, int adapterPosition) {
        // The holder's context may not resolve to an Activity; in that case the click does
        // nothing.
        Activity activity = ContextUtil.getActivity(getContext());
        if(activity != null){
            LaunchManager.startActivity(activity, new Intent(activity, AddShortcutPhraseActivity.class), null);
        }
    }
}
