/*
 * Plays the URLs passed in EXTRA_URLS full screen and in order, on a player built in code over a
 * black frame. onCreate starts item 0, and the player's completion callback calls playNext, which
 * plays the next index or closes the screen after the last one. index holds the playing position
 * between these calls. Pause, resume and destroy pass the activity's lifecycle on to the player.
 */
package com.belnetec.videoplayer;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;

/**
 * Plays a list of videos full screen, one after another, starting at once; it closes after the
 * last one.
 */
public class VideoPlayerActivity extends AppCompatActivity {
    public static final String EXTRA_URLS = "video_urls";

    private StandardGSYVideoPlayer player;
    private ArrayList<String> urls;
    private int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        urls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        // Without URLs the screen closes before any view exists, so player stays null; the
        // lifecycle methods below check for that.
        if (urls == null || urls.isEmpty()) {
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        player = new StandardGSYVideoPlayer(this);
        root.addView(player, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);
        player.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                playNext();
            }
        });
        play(0);
    }

    private void play(int position) {
        index = position;
        player.setUp(urls.get(position), true, "");
        player.startPlayLogic();
    }

    private void playNext() {
        // With three URLs, finishing index 1 plays index 2, and finishing index 2 closes the
        // screen.
        if (index + 1 < urls.size()) {
            play(index + 1);
        } else {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            player.onVideoPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null) {
            player.onVideoResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
        }
        // Also releases the library's shared player manager, not only this view.
        GSYVideoManager.releaseAllVideos();
    }
}
