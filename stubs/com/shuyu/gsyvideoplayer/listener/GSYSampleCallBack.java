// Stand-in for GSYVideoPlayer's GSYSampleCallBack (com.shuyu.gsyvideoplayer.listener, not served): playback events, all optional.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {

    /** The video is ready and starts playing. */
    public void onPrepared(String url, Object... objects) {
    }

    /** The video played to its end. */
    public void onAutoComplete(String url, Object... objects) {
    }

    /** The user paused the video. */
    public void onClickStop(String url, Object... objects) {
    }

    /** The user resumed the video. */
    public void onClickResume(String url, Object... objects) {
    }

    /** The video could not be played. */
    public void onPlayError(String url, Object... objects) {
    }
}
