/*
 * Single-player voice playback. playAudio stops and releases whatever was playing, reporting
 * onStop to that player's listener, then prepares and starts a new MediaPlayer on the given path.
 * The current player and its listener are shared fields. release clears them only when it is
 * handed the current player, so late callbacks from an older player cannot wipe a newer one's
 * state.
 */
package com.belnetec.imui;

import android.media.MediaPlayer;

/**
 * Plays one voice message at a time; starting another stops the one playing.
 */
public class AudioPlaybackManager {

    private MediaPlayer mediaPlayer;
    private OnPlayingListener listener;

    private AudioPlaybackManager() {
    }

    public static AudioPlaybackManager getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final AudioPlaybackManager INSTANCE = new AudioPlaybackManager();
    }

    public void playAudio(String path, OnPlayingListener onPlayingListener) {
        stopAudio();
        listener = onPlayingListener;
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        try {
            player.setDataSource(path);
            player.setOnCompletionListener(mp -> {
                release(mp);
                if (onPlayingListener != null) {
                    onPlayingListener.onComplete();
                }
            });
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener; the caller gets onError only.
            player.setOnErrorListener((mp, what, extra) -> {
                release(mp);
                if (onPlayingListener != null) {
                    onPlayingListener.onError();
                }
                return true;
            });
            // prepare is synchronous and blocks the calling thread until the source is ready; a
            // bad path throws here and lands in the catch.
            player.prepare();
            player.start();
            if (onPlayingListener != null) {
                onPlayingListener.onStart();
            }
        } catch (Exception e) {
            release(player);
            if (onPlayingListener != null) {
                onPlayingListener.onError();
            }
        }
    }

    public void stopAudio() {
        MediaPlayer player = mediaPlayer;
        OnPlayingListener playingListener = listener;
        if (player != null) {
            release(player);
            if (playingListener != null) {
                playingListener.onStop();
            }
        }
    }

    private void release(MediaPlayer player) {
        // Example: A is replaced by B, then A's completion callback runs; mediaPlayer is B, so B's
        // fields stay and only A is released.
        if (mediaPlayer == player) {
            mediaPlayer = null;
            listener = null;
        }
        try {
            player.release();
        } catch (Exception ignored) {
        }
    }

    public interface OnPlayingListener {
        void onStart();

        void onStop();

        void onError();

        void onComplete();
    }
}
