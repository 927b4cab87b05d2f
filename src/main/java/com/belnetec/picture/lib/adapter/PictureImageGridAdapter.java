/*
 * Feeds a RecyclerView with media cells, optionally preceded by a camera cell at position 0. When
 * displayCamera is true every adapter position is shifted by one. getItemViewType,
 * onBindViewHolder, getItemCount and notifyItemPositionChanged all convert between adapter
 * positions and data indexes in that same way. Binding hands each media item, its index and the
 * click listener to the holder that matches its view type.
 */
package com.belnetec.picture.lib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.picture.lib.R;
import com.belnetec.picture.lib.adapter.holder.ImageViewHolder;
import com.belnetec.picture.lib.adapter.holder.VideoViewHolder;
import com.luck.picture.lib.adapter.holder.AudioViewHolder;
import com.luck.picture.lib.adapter.holder.BaseRecyclerMediaHolder;
import com.luck.picture.lib.adapter.holder.CameraViewHolder;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/**
 * 选择列表的网格：可选的拍照格在最前，其后是图片、视频、音频格（格子的选中、点击由 PictureSelector 的 holder 处理）
 */
public class PictureImageGridAdapter extends RecyclerView.Adapter<BaseRecyclerMediaHolder> {

    /**
     * These mirror the library adapter's constants, so code written against either class sees the
     * same type ids.
     */
    public static final int ADAPTER_TYPE_CAMERA = com.luck.picture.lib.adapter.PictureImageGridAdapter.ADAPTER_TYPE_CAMERA;
    public static final int ADAPTER_TYPE_IMAGE = com.luck.picture.lib.adapter.PictureImageGridAdapter.ADAPTER_TYPE_IMAGE;
    public static final int ADAPTER_TYPE_VIDEO = com.luck.picture.lib.adapter.PictureImageGridAdapter.ADAPTER_TYPE_VIDEO;
    public static final int ADAPTER_TYPE_AUDIO = com.luck.picture.lib.adapter.PictureImageGridAdapter.ADAPTER_TYPE_AUDIO;

    private SelectorConfig config;
    /**
     * setDisplayCamera sends no change notification, so cells on screen shift only after a later
     * refresh.
     */
    private boolean displayCamera;
    private ArrayList<LocalMedia> data = new ArrayList<>();
    private OnItemClickListener listener;

    /**
     * context is not stored; view holders take their inflater from the parent view.
     */
    public PictureImageGridAdapter(Context context, SelectorConfig config) {
        this.config = config;
    }

    public void setConfig(SelectorConfig config) {
        this.config = config;
    }

    public boolean isDisplayCamera() {
        return displayCamera;
    }

    public void setDisplayCamera(boolean displayCamera) {
        this.displayCamera = displayCamera;
    }

    /**
     * Returns the live list, so changes made through it appear only after a notify call.
     */
    public ArrayList<LocalMedia> getData() {
        return data;
    }

    public void setDataAndDataSetChanged(ArrayList<LocalMedia> data) {
        // Keeps the caller's list instead of copying it; null becomes an empty list so size and
        // get never see null.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public boolean isDataEmpty() {
        return data.isEmpty();
    }

    /**
     * 刷新整个列表
     */
    public void refreshData() {
        notifyDataSetChanged();
    }

    /**
     * 刷新第 position 个媒体的格子（拍照格不计）
     */
    public void notifyItemPositionChanged(int position) {
        // For example, with the camera cell shown, data index 3 is adapter position 4.
        notifyItemChanged(displayCamera ? position + 1 : position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the camera cell only when displayCamera is on.
        if (displayCamera && position == 0) {
            return ADAPTER_TYPE_CAMERA;
        }
        String mimeType = data.get(displayCamera ? position - 1 : position).getMimeType();
        // Video is checked before audio, and any mime type that matches neither gets the image
        // type.
        if (PictureMimeType.isHasVideo(mimeType)) {
            return ADAPTER_TYPE_VIDEO;
        } else if (PictureMimeType.isHasAudio(mimeType)) {
            return ADAPTER_TYPE_AUDIO;
        }
        return ADAPTER_TYPE_IMAGE;
    }

    @NonNull
    @Override
    public BaseRecyclerMediaHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Each view type inflates its own layout; the camera holder is the only one built without
        // config.
        if (viewType == ADAPTER_TYPE_CAMERA) {
            return new CameraViewHolder(inflater.inflate(R.layout.ps_item_grid_camera, parent, false));
        } else if (viewType == ADAPTER_TYPE_VIDEO) {
            return new VideoViewHolder(inflater.inflate(R.layout.ps_item_grid_video, parent, false), config);
        } else if (viewType == ADAPTER_TYPE_AUDIO) {
            return new AudioViewHolder(inflater.inflate(R.layout.ps_item_grid_audio, parent, false), config);
        }
        return new ImageViewHolder(inflater.inflate(R.layout.ps_item_grid_image, parent, false), config);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerMediaHolder holder, int position) {
        // The camera cell only gets a click that forwards to openCameraClick. The listener is read
        // at click time, so it can be set after binding.
        if (getItemViewType(position) == ADAPTER_TYPE_CAMERA) {
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.openCameraClick();
                }
            });
            return;
        }
        int index = displayCamera ? position - 1 : position;
        LocalMedia media = data.get(index);
        // Writes the data index into the media item, so the item carries its index within data,
        // not its adapter position.
        media.position = index;
        holder.bindData(media, index);
        holder.setOnItemClickListener(listener);
    }

    @Override
    public int getItemCount() {
        // One extra row for the camera cell, so an empty list with the camera on still shows one
        // cell.
        return displayCamera ? data.size() + 1 : data.size();
    }

    /**
     * 拍照格、媒体格的点击、长按与选中
     */
    public interface OnItemClickListener extends com.luck.picture.lib.adapter.PictureImageGridAdapter.OnItemClickListener {
    }
}
