/*
 * Each bind points the player at the item's available path and gives it a tag and the page
 * position, so players can be told apart by page. The play button hides the cover and itself
 * before starting playback. onVisibilityChange keeps the button in step with the thumbnail strip.
 */
package com.belnetec.picture.lib.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.belnetec.picture.lib.R;
import com.belnetec.picture.lib.adapter.provider.BasePreviewViewHolder;
import com.belnetec.picture.lib.databinding.ListVideoItemNormalBinding;
import com.luck.picture.lib.entity.LocalMedia;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 预览页的一页视频：封面图上放播放按钮，播放器按 PicturePreviewAdapter.TAG 与页码登记，由适配器开始与暂停
 */
public class VideoPreviewViewHolder extends BasePreviewViewHolder<LocalMedia, ListVideoItemNormalBinding> {

    public VideoPreviewViewHolder(int layout, ViewGroup parent) {
        super(layout, parent);
    }

    public StandardGSYVideoPlayer getPlayer() {
        return findView(R.id.video_player);
    }

    @Override
    public void onBind(int position, LocalMedia item) {
        super.onBind(position, item);
        StandardGSYVideoPlayer player = getPlayer();
        // The second argument of setUp turns on caching while playing; the title is left empty.
        player.setUp(item.getAvailablePath(), true, "");
        player.setPlayTag(PicturePreviewAdapter.TAG);
        player.setPlayPosition(position);
        View play = findView(R.id.iv_play);
        play.setOnClickListener(v -> {
            // The cover is hidden so the video surface shows once playback starts.
            getCoverImageView().setVisibility(View.GONE);
            play.setVisibility(View.GONE);
            player.startPlayLogic();
        });
    }

    /**
     * 小图列表显示时露出播放按钮（视频未在播放时），隐藏时一起隐藏
     */
    public void onVisibilityChange(boolean visible) {
        View play = findView(R.id.iv_play);
        // The button appears only when visible is true and the player is not playing; for example,
        // visible true while a video plays still hides it.
        play.setVisibility(visible && !getPlayer().isPlaying() ? View.VISIBLE : View.GONE);
    }
}
