/*
 * Plays one short sound through a single shared SoundPool, limited to one stream at a time. The
 * holder class creates the instance on the first getInstance call, which builds the pool and its
 * load listener. Callers load a resource, whose id is kept in soundId, and then call playVoice. If
 * loading has not finished yet, the play flag makes the listener start playback once it completes.
 * play skips calls within 500 ms of the last one and stops the stream when its timer fires;
 * release drops the pool, and the next load rebuilds it.
 */
package com.belnetec.app.logic.im.notification;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.httputil.HttpRxObserver;

/**
 * SoundPool管理类（用来管理声音播放，可监听加载完成、设置最大播放流）
 * 缺点：当调用play播放时，不能判断文件是否加载完成，需要自己用标记自己判断，如果不用单例模块，则每次都需要加载文件
 */
public class SoundPoolUtils {
    /**
     * Only the id from the latest load is played; each load replaces the previous one.
     */
    private int soundId;
    private SoundPool soundPool;
    /**
     * Set on any load completion and cleared only by release, so later loads are not waited for.
     */
    private boolean isLoadComple = false;//是否加载完成
    /**
     * Never cleared once set, so every later load completion also triggers playVoice(500).
     */
    private boolean play = false;//标记马上要播放

    private long time = 0;//播放声音的时间

    private SoundPoolUtils() {
        initSoundPool();
    }

    public static SoundPoolUtils getInstance() {
        return SingleHolder.INSTANCE;
    }

    private static final class SingleHolder{
        private static final SoundPoolUtils INSTANCE = new SoundPoolUtils();
    }

    /**
     * 初始化SoundPool
     */
    private void initSoundPool() {
        AudioAttributes attrs = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();
        // With one stream allowed, starting a new play stops a stream that is still sounding.
        soundPool = new SoundPool.Builder()
                .setMaxStreams(1)//同一时间只能播放一个音频流
                .setAudioAttributes(attrs)
                .build();

        //因为SoundPool载入音频文件是异步的，所以我们需要设置监听，在加载完成以后再调用play()方法，否则是没有声音的
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                isLoadComple = true;//音频加载完成(可以播放了)
                if (play) {//已请求播放
                    // Uses a fixed timer of 500 regardless of the value the earlier playVoice call
                    // passed.
                    playVoice(500);//播放声音
                }
                LogUtil.e("声音文件加载完成");
            }
        });
    }

    /**
     * 设置音频文件（每次都需要重新加载）
     *
     * @param context 上下文
     * @param resId   音频资源id
     * @return 返回唯一标识符soundId
     */
    public int load(Context context, int resId) {
        if (soundPool == null) {
            // Rebuilds the pool after release, so load still works once the pool has been
            // released.
            initSoundPool();
        }
        //第三个参数为播放的优先级
        soundId = soundPool.load(context == null ? AppUtils.getApp() : context, resId, 1);
        return soundId;
    }

    /**
     * 播放声音。
     *
     */
    public void playVoice(long timer) {
        play = true;
        play(timer);
    }

    /**
     * 播放铃声
     */
    private void play(long timer) {
        if (!isLoadComple) {//是否加载完成，未加载完成不播放
            LogUtil.e("没有加载完成声音文件");
            return;
        }
        long today = DateTimeManager.getInstance().getServerTime();
        // Measured with server time; e.g. after a play at 1000, a call at 1300 is skipped and one
        // at 1600 plays.
        if (today - time < 500) {//500毫秒内不重复播放
            return;
        }
        time = today;
        /**
         * 第二个和第三个参数代表左右声道的音量。
         * 第四个参数是播放的优先级。
         * 第五个参数是循环播放的次数，如果设置为-1则为无限循环播放
         * 第六个参数是播放速率。设置为1为正常。
         * 返回的streamId为0表示播放失败
         */
        int streamId = soundPool.play(soundId, 1, 1,
                1, 0, 1);
        // The stream is stopped when the timer fires, so timer limits how long the sound plays; a
        // streamId of 0 is only logged.
        RxHelper.timer(timer, null).subscribe(new HttpRxObserver<Long>() {
            @Override
            public void onSuccess(Long aLong) {
                if (soundPool != null && streamId != 0) {
                    soundPool.stop(streamId);
                } else {
                    LogUtil.e("streamId=" + streamId);
                }
            }
        });
    }

    /**
     * 释放声音资源（在不用的地方销毁，如在onDestroy调用）
     */
    public void release() {
        if (soundPool != null) {
            // Clearing isLoadComple makes play refuse to run until a new load completes.
            soundPool.release();
            soundPool = null;
            isLoadComple = false;
        }
    }
}
