// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer.video, not served): a VideoView with play/pause.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

/**
 * Plays one address through the platform VideoView; a tap pauses or resumes. Only one player plays
 * at a time: starting one stops the one before (GSYVideoManager).
 */
public class StandardGSYVideoPlayer extends FrameLayout {

    private final VideoView videoView;
    private String url;
    private String playTag = "";
    private int playPosition = -1;
    private GSYSampleCallBack callBack = new GSYSampleCallBack();
    private boolean started;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        // Only the platform VideoView is shown here, and a tap on the view pauses or resumes it,
        // whereas the library's StandardGSYVideoPlayer draws its own controls such as a start
        // button, a progress bar, a title and a fullscreen button.
        addView(videoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnPreparedListener(mp -> callBack.onPrepared(url));
        videoView.setOnCompletionListener(mp -> {
            started = false;
            callBack.onAutoComplete(url);
        });
        videoView.setOnErrorListener((mp, what, extra) -> {
            started = false;
            callBack.onPlayError(url, what, extra);
            return true;
        });
        setOnClickListener(v -> {
            if (!started) {
                startPlayLogic();
            } else if (videoView.isPlaying()) {
                videoView.pause();
                callBack.onClickStop(url);
            } else {
                videoView.start();
                callBack.onClickResume(url);
            }
        });
    }

    /** The address to play; cacheWithPlay and title are not used here. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        return url != null;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag == null ? "" : playTag;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        this.callBack = callBack != null ? callBack : new GSYSampleCallBack();
    }

    /** Starts playing from the beginning. */
    public void startPlayLogic() {
        if (url == null) {
            return;
        }
        GSYVideoManager.instance().setCurrent(this);
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
        started = true;
    }

    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    public void onVideoPause() {
        if (videoView.isPlaying()) {
            videoView.pause();
        }
    }

    public void onVideoResume() {
        if (started && !videoView.isPlaying()) {
            videoView.start();
        }
    }

    public void release() {
        started = false;
        videoView.stopPlayback();
        GSYVideoManager.instance().clearCurrent(this);
    }
}
