/*
 * Hosts the emoji view of the chat input bar and turns its callbacks into calls on the bar's data
 * change listener. Sending and deleting pass the text as a string, with null turned into an empty
 * string. An emoji tap passes the emoji and its position. Each callback is dropped when no
 * listener was set or the listener has been collected.
 */
package com.belnetec.app.logic.im.chatinput.panel.emoji;

import android.view.View;

import com.belnetec.app.R;
import com.belnetec.app.databinding.FragmentEmojiContainerBinding;
import com.belnetec.app.logic.im.chatinput.panel.BaseChatBarFragment;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.emoji.EmojiGroup;
import com.belnetec.db.entity.emoji.EmojiInfo;
import com.belnetec.devpkg.entity.DataBindingConfig;

/**
 * 表情包信息
 */
public class EmojiContainerFragment extends BaseChatBarFragment<FragmentEmojiContainerBinding, Week8ViewModel> {

    /**
     * 为自定义布局注册并获取DataBinding绑定
     *
     * @return DataBindingConfig
     */
    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_emoji_container);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The child fragment manager makes the emoji pages children of this fragment, so they
        // follow its lifecycle.
        mBinding.emojiView.setAdapter(getChildFragmentManager());
        mBinding.emojiView.setOnEmojiFunListener(new EmojiView.OnEmojiFunListener() {
            @Override
            public void onSendText(View clickView, CharSequence text) {
                if (getDataChangeListener() != null) {
                    getDataChangeListener().onSendEmoji(text != null ? text.toString() : "");
                }
            }

            @Override
            public void onDeleteText(View clickView, CharSequence text) {
                if (getDataChangeListener() != null) {
                    getDataChangeListener().delete(text != null ? text.toString() : "");
                }
            }

            // The emoji group argument is not forwarded; the listener receives only the emoji and
            // its position.
            @Override
            public void onEmojiClick(View emojiView, EmojiInfo emojiInfo, EmojiGroup emojiGroup, int position) {
                if (getDataChangeListener() != null) {
                    getDataChangeListener().onClickEmoji(emojiInfo, position);
                }
            }
        });
    }
}
