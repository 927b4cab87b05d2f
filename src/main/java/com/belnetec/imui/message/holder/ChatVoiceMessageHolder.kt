/*
 * Binds a voice chat message row and plays its audio when the bubble is tapped. setContent writes
 * the duration into the left or right text view, chosen by isSelfSend, and seeds the matching
 * VoiceWaveView once with a five-bar 20/40/100/40/20 profile. A tap on either content view goes to
 * onChildClick. It marks the message read through localCustomInt and cloudCustomData, then looks
 * up a cached file by the sound element's uuid. If no file is cached it downloads one first, then
 * hands the file path to AudioPlaybackManager, whose callbacks start the wave on play and restore
 * it through reset on stop, error or completion.
 */
package com.belnetec.imui.message.holder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.belnetec.devpkg.utils.LogUtil
import com.belnetec.devpkg.utils.ToastUtils
import com.belnetec.httputil.model.Progress
import com.belnetec.httputil.server.RxDownLoad
import com.belnetec.httputil.server.download.SimpleDownloadListener
import com.belnetec.imlib.entity.CustomVoiceMessage
import com.belnetec.imlib.entity.ImMessage
import com.belnetec.imui.AudioPlaybackManager
import com.belnetec.imui.R
import com.belnetec.imui.databinding.ItemChatVoiceMsgBinding
import com.belnetec.imui.widget.VoiceWaveView
import com.tencent.imsdk.v2.V2TIMValueCallback
import java.io.File

class ChatVoiceMessageHolder<T : ImMessage> constructor(parent: ViewGroup) :
    BaseMessageHolder<T, ItemChatVoiceMsgBinding> (R.layout.item_chat_voice_msg, parent) {

    /**
     * A message counts as read only when localCustomInt is exactly 1, the value onChildClick
     * writes; a null message throws here because of the !!.
     */
    override fun isRead(imMessage: T?): Boolean {
        return imMessage!!.localCustomInt == 1
    }

    override fun setContent(imMessage: T?) {
        // Both duration views must exist in the layout, since !! throws otherwise, though only one
        // of them receives text.
        val leftView = getViewOrNull<View>(R.id.tv_left_duration)!!
        val rightView = getViewOrNull<View>(R.id.tv_right_duration)!!
        val textView = (if (isSelfSend(imMessage)) rightView else leftView) as TextView
        val soundElem = imMessage!!.soundElem as CustomVoiceMessage
        // Appends a double quote to the duration, so a duration of 12 displays as 12".
        textView.text = String.format("%s\"", soundElem.duration)
        imMessage.status
        val voiceWaveView = getViewOrNull<View>(
            if (isSelfSend(imMessage)) R.id.iv_right_voice else R.id.iv_left_voice
        ) as VoiceWaveView
        // Bars are added only to an empty wave view, so repeated setContent calls on the same view
        // do not append five more bars each time.
        if (voiceWaveView.bodyWaveList.size == 0) {
            voiceWaveView.addBody(20)
            voiceWaveView.addBody(40)
            voiceWaveView.addBody(100)
            voiceWaveView.addBody(40)
            voiceWaveView.addBody(20)
        }
    }

    /**
     * Returns a wave view to its idle look: it stops the animation, drops the existing bars,
     * re-adds the same five heights setContent uses and requests a redraw. Every playback end
     * callback below calls it.
     */
    fun reset(voiceWaveView: VoiceWaveView) {
        voiceWaveView.stop()
        voiceWaveView.clear()
        voiceWaveView.addBody(20)
        voiceWaveView.addBody(40)
        voiceWaveView.addBody(100)
        voiceWaveView.addBody(40)
        voiceWaveView.addBody(20)
        voiceWaveView.invalidate()
    }

    /**
     * The base handler runs first. After that, only the left or right content bubble starts
     * playback, and any other view id is ignored.
     */
    override fun onChildClick(itemViewType: Int, view: View, imMessage: T?, position: Int) {
        super.onChildClick(itemViewType, view, imMessage, position)
        when (view.id) {
            R.id.left_content, R.id.right_content -> {
                imMessage!!.soundElem as CustomVoiceMessage
                // Read-marking happens before the file is found or played, so a tap marks the
                // message read even if the URL lookup or download later fails.
                if (!isRead(imMessage)) {
                    imMessage.localCustomInt = 1
                    setReadStatus(imMessage)
                    imMessage.cloudCustomData = "1"
                }
                // The sound element used for caching and download comes from the wrapped message,
                // not from the CustomVoiceMessage cast above. If it is null, getFile is asked with
                // a null uuid and the safe call skips the URL lookup, so nothing plays.
                val message = imMessage.message
                val soundElem = message?.soundElem

                val file = RxDownLoad.getInstance().getFile(soundElem?.uuid)

                if (null == file) {
                    // Not cached yet: fetch the URL, download into the voice folder, then play
                    val folder = ContextCompat.getExternalFilesDirs(
                        view.context,
                        null
                    )[0].absolutePath + File.separator + "voice"
                    soundElem?.getUrl(object : V2TIMValueCallback<String?> {
                        override fun onSuccess(url: String?) {
                            // The uuid is both the download tag and the file name, the same uuid
                            // that getFile is queried with on a later tap.
                            RxDownLoad.request(soundElem.uuid, url).folder(folder).save(true)
                                .fileName(soundElem.uuid)
                                .addDownloadListener(object : SimpleDownloadListener(soundElem.uuid) {
                                    override fun onStart(progress: Progress) {
                                        LogUtil.e("onStart")
                                    }

                                    override fun onProgress(progress: Progress) {
                                        LogUtil.e("onProgress")
                                    }

                                    override fun onError(progress: Progress) {
                                        LogUtil.e("onError")
                                    }

                                    override fun onFinish(file: File, progress: Progress) {
                                        LogUtil.e("onFinish")

                                        // The wave view is looked up when the download finishes,
                                        // not when the tap happened, so it comes from the holder's
                                        // views at finish time.
                                        val voiceWaveView = getViewOrNull<VoiceWaveView>(
                                            if (isSelfSend(imMessage)) R.id.iv_right_voice else R.id.iv_left_voice
                                        )!!

                                        // A read receipt is sent only once a file is available, so
                                        // a failed download sends none.
                                        sendReadReceiptMessage(imMessage)

                                        AudioPlaybackManager.getInstance()
                                            .playAudio(
                                                file.absolutePath,
                                                object : AudioPlaybackManager.OnPlayingListener {
                                                    override fun onStart() {
                                                        voiceWaveView.start()
                                                    }

                                                    override fun onStop() {
                                                        reset(voiceWaveView)
                                                    }

                                                    override fun onError() {
                                                        ToastUtils.show("文件地址出错")
                                                        reset(voiceWaveView)
                                                    }

                                                    override fun onComplete() {
                                                        reset(voiceWaveView)
                                                    }
                                                })
                                    }

                                    override fun onRemove(progress: Progress) {
                                        LogUtil.e("onRemove")
                                    }

                                }).start()
                        }

                        // A failed URL lookup only shows the SDK's message. Nothing is downloaded
                        // or played, and the read flags set earlier stay set.
                        override fun onError(code: Int, msg: String) {
                            ToastUtils.show(msg)

                        }
                    })
                } else {
                    // This is the cached path: it runs the same receipt and playback steps as the
                    // download's onFinish, with no network step.
                    val voiceWaveView = getViewOrNull<VoiceWaveView>(
                        if (isSelfSend(imMessage)) R.id.iv_right_voice else R.id.iv_left_voice
                    )!!
                    sendReadReceiptMessage(imMessage)
                    AudioPlaybackManager.getInstance().playAudio(file.absolutePath,
                        object : AudioPlaybackManager.OnPlayingListener {
                            override fun onStart() {
                                voiceWaveView.start()
                            }

                            override fun onStop() {
                                reset(voiceWaveView)
                            }

                            override fun onError() {
                                ToastUtils.show("文件地址出错")
                                reset(voiceWaveView)
                            }

                            override fun onComplete() {
                                reset(voiceWaveView)
                            }
                        })
                }
            }
            else -> {}
        }
    }
}
