package com.belnetec.imui.chatinput.listener;

import java.io.File;

/**
 * What a RecordVoiceButton reports about one recording.
 */
public interface RecordVoiceListener {

    /** The finger went down: the listener sets the file path (setVoiceFilePath) before recording starts. */
    void onStartRecord();

    /** The finger lifted outside the cancel zone: the recording is kept. */
    void onFinishRecord(File voiceFile, int duration);

    /** The finger lifted in the cancel zone, or recording failed: the file is deleted. */
    void onCancelRecord();

    void onPreviewCancel();

    void onPreviewSend();
}
