/*
 * Fragment that builds the chat input layout through the base live fragment with a Week8ViewModel;
 * each override only calls the superclass.
 */
package com.belnetec.app.logic.im.chatinput;

import android.view.View;

import com.belnetec.app.R;
import com.belnetec.app.databinding.ChatInputViewBinding;
import com.belnetec.common.base.BaseLiveFragment;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.entity.DataBindingConfig;

public class ChatInputFragment extends BaseLiveFragment<ChatInputViewBinding, Week8ViewModel> {

    /**
     * Supplies the layout from which the ChatInputViewBinding is created.
     */
    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.chat_input_view);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initMvvmView(View v) {
        super.initMvvmView(v);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }
}
