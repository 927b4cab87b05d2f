/*
 * Dialog that shows one emoji's image and its name in brackets, with a single button that closes
 * it. setEmoji must be called before the view is created; otherwise the dialog opens with its
 * views unfilled.
 */
package com.belnetec.app.logic.im.chatinput.panel.emoji;

import android.os.Bundle;
import android.view.View;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8DialogFragment;
import com.belnetec.app.databinding.DialogEmojiLevelBinding;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.emoji.EmojiInfo;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;

/**
 * 表情等级不足弹窗
 */
public class EmojiLevelDialog extends BaseWeek8DialogFragment<DialogEmojiLevelBinding, Week8ViewModel> {

    private EmojiInfo emoji;

    public void setEmoji(EmojiInfo emoji) {
        this.emoji = emoji;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_emoji_level);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without an emoji, no image, name or click handler is set, so tvRechange does not dismiss
        // the dialog.
        if (emoji == null) {
            return;
        }
        GlideApi.with(mBinding.ivEmoji)
                .load(emoji.getUrl())
                .into(mBinding.ivEmoji);
        // An emoji named smile is shown as [smile].
        mBinding.tvEmojiName.setText("[" + emoji.getName() + "]");
        // Each click on tvRechange only dismisses the dialog.
        RxView.clicks(mBinding.tvRechange).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        // The width is 68.5 percent of the screen: for example, 1080 px gives 739 px, because the
        // cast truncates 739.8. The backdrop is dimmed halfway.
        return super.createDialogConfig().width((int) (ScreenUtils.getScreenWidth(getContext()) * 0.685f)).backgroundDimAmount(0.5f);
    }
}
