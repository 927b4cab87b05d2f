/*
 * Hosts a record-voice widget in the chat input bar and passes each finished recording upward.
 * When the widget reports a finished recording, the file and its duration go to the data-change
 * listener supplied by the base fragment.
 */
package com.belnetec.app.logic.im.chatinput.panel.voice;

import com.belnetec.app.R;
import com.belnetec.app.databinding.FragmentRecordVoiceBinding;
import com.belnetec.app.logic.im.chatinput.panel.BaseChatBarFragment;
import com.belnetec.app.logic.im.chatinput.widget.RecordVoiceView;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.entity.DataBindingConfig;

import java.io.File;

public class RecordVoiceViewFragment extends BaseChatBarFragment<FragmentRecordVoiceBinding, Week8ViewModel> {
    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_record_voice);
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        mBinding.recordVoiceView.setOnRecordVoiceListener(new RecordVoiceView.OnRecordVoiceListener() {
            @Override
            public void onFinishRecord(File file, int time) {
                // The listener may not be attached yet, so a finished recording is dropped rather
                // than sent when none is set.
                if (getDataChangeListener() != null) {
                    getDataChangeListener().onSendRecordVoice(file, time);
                }
            }
        });
    }
}
