// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer, not served): the one player that plays at a time.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/** Keeps the player that plays now, with the list tag and position it was set up with. */
public final class GSYVideoManager {

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private StandardGSYVideoPlayer current;
    private String playTag = "";
    private int playPosition = -1;

    private GSYVideoManager() {
    }

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** The tag of the list the playing video belongs to; "" when none. */
    public String getPlayTag() {
        return playTag;
    }

    /** The list position of the playing video; -1 when none. */
    public int getPlayPosition() {
        return playPosition;
    }

    public boolean isPlaying() {
        return current != null && current.isPlaying();
    }

    /** Called by a player that starts: any other player stops. */
    public void setCurrent(StandardGSYVideoPlayer player) {
        if (current != null && current != player) {
            current.release();
        }
        current = player;
        playTag = player.getPlayTag();
        playPosition = player.getPlayPosition();
    }

    /** Called by a player that is released. */
    public void clearCurrent(StandardGSYVideoPlayer player) {
        if (current == player) {
            current = null;
            playTag = "";
            playPosition = -1;
        }
    }

    public static void onPause() {
        if (INSTANCE.current != null) {
            INSTANCE.current.onVideoPause();
        }
    }

    public static void onResume() {
        if (INSTANCE.current != null) {
            INSTANCE.current.onVideoResume();
        }
    }

    public static void releaseAllVideos() {
        if (INSTANCE.current != null) {
            INSTANCE.current.release();
        }
    }
}
