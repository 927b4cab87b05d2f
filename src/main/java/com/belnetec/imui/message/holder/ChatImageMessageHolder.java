/*
 * Shows an image message in a rounded bubble and opens a full gallery preview when the bubble is
 * tapped. setContent chooses the image source and sizes the sender-side or receiver-side
 * ImageFilterView from the thumbnail's dimensions using getImageLayoutParams, then loads the image
 * with Glide at that size. onChildClick walks all of the adapter's messages and builds a preview
 * list from every image message. It then starts the preview at the tapped message's position in
 * that list. Both methods read image list entries 0 and 1, so each image element needs at least
 * two entries.
 */
package com.belnetec.imui.message.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.util.Pair;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imlib.entity.ImageElem;
import com.belnetec.imui.R;
import com.belnetec.imui.databinding.ItemChatImageBinding;
import com.belnetec.imui.message.adpater.MessageAdapter;
import com.belnetec.picture.lib.util.PictureUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ChatImageMessageHolder<T extends ImMessage> extends BaseMessageHolder<T, ItemChatImageBinding> {


    public ChatImageMessageHolder(ViewGroup parent) {
        super(R.layout.item_chat_image, parent);
    }

    @Override
    public void convert(T data) {
        super.convert(data);
    }

    @Override
    public void setContent(T data) {
        super.setContent(data);
        ImageElem imageElem = data.getImageElem();
        List<ImageElem.IMImage> imageList = imageElem.getImageList();
        // A local original file is loaded when it exists as a regular file. Otherwise the URL of
        // image list entry 1 is used.
        String imagePath = imageElem.getOriginImageFilePath();
        File file = new File(imagePath);
        if (!file.exists() || !file.isFile()) {
            imagePath = imageList.get(1).getUrl();
        }
        // Entry 0 only provides the width and height used for sizing. The loaded picture comes
        // from imagePath.
        ImageElem.IMImage thumbImage = imageList.get(0);

        int thumbImageWidth = thumbImage.getWidth();
        int thumbImageHeight = thumbImage.getHeight();
        //获取当前图片容器
        ImageFilterView imageFilterView;
        // Messages sent by the current user use the right-hand view, and all other messages use
        // the left-hand view.
        if (isSelfSend(data)) {
            imageFilterView = getDataBinding().rightImage;
        } else {
            imageFilterView = getDataBinding().leftImage;
        }
        // The 10 dp corner radius is converted to pixels, so corners look the same at every screen
        // density.
        imageFilterView.setRound(DensityUtil.dp2px(10.0f));
        Pair<Integer, Integer> pair = getImageLayoutParams(imageFilterView.getContext(), thumbImageWidth, thumbImageHeight);
        LogUtil.e("s1:" + thumbImageWidth + "," + thumbImageHeight + "\ns2:" + pair.first +"," + pair.second);
        //设置图片大小
        ViewGroup.LayoutParams layoutParams = imageFilterView.getLayoutParams();
        layoutParams.width = pair.first;
        layoutParams.height = pair.second;
        // The computed size is applied before the Glide request below, so the view already has its
        // final bounds. The request center-crops to the same size and uses the view's current
        // drawable as a placeholder. On error it shows picture_image_my_placeholder, cropped to
        // that size.
        imageFilterView.setLayoutParams(layoutParams);

        //设置图片
        GlideApi.with(imageFilterView)
                .load(imagePath)
                .apply(RequestOptions.centerCropTransform()
                        .override(pair.first, pair.second)
                        .placeholder(imageFilterView.getDrawable())
                )
                .error(GlideApi.with(imageFilterView)
                        .load(R.drawable.picture_image_my_placeholder)
                        .override(pair.first, pair.second)
                        .transform(new CenterCrop()))
                .into(imageFilterView);
    }

    /**
     * 根据图片宽高和屏幕尺寸计算图片显示的宽高
     *
     * @param context
     * @param imageWidth
     * @param imageHeight
     * @return
     */
    private Pair<Integer, Integer> getImageLayoutParams(Context context,
                                                        int imageWidth,
                                                        int imageHeight) {
        // The screen size is read on every call, so the limits follow the current context.
        int screenWidth = ScreenUtils.getScreenWidth(context);
        int screenHeight = ScreenUtils.getScreenHeight(context);
        // 宽高统一使用的缩放因子
        float scale = 1.0f;

        // 计算图片相对屏幕的宽度和高度比例
        float wScale = imageWidth / (screenWidth * 1.0f);
        float hScale = imageHeight / (screenHeight * 1.0f);

        // 竖图限制高度，其余限制宽度
        if (imageHeight > imageWidth) {
            // Portrait images are limited to 20% of screen height. Square and landscape images are
            // limited to 60% of screen width. One scale factor keeps the aspect ratio, and images
            // under the limit keep scale 1, so they are never enlarged. For example, on a
            // 1080x2340 screen a 600x1200 image gets scale 468/1200 = 0.39 and displays at
            // 234x468.
            if (hScale > 0.2f) {
                scale = (screenHeight * 0.2f) / imageHeight;
            }
        } else if (wScale > 0.6f) {
            // For example, a 1000x500 image on a 1080-wide screen has wScale 0.926, so scale is
            // 648/1000 and it displays at 648x324.
            scale = (0.6f * screenWidth) / imageWidth;
        }

        int width;
        int height;
        // A zero width or height (unknown size) skips the scale. It falls back to a fixed box that
        // is 20% of the screen width wide and 30% of that high. On a 1080-wide screen this is
        // 216x64.
        if (imageWidth != 0 && imageHeight != 0) {
            width = (int)(imageWidth * scale);
            height = (int)(scale * imageHeight);
        } else {
            width = (int)(screenWidth * 0.2f);
            height = (int)(width * 0.3f);
        }

        return Pair.create(width, height);
    }

    @Override
    public void onChildClick(int position, View view, T data, int adapterPosition) {
        super.onChildClick(position, view, data, adapterPosition);
        int id = view.getId();
        // Only taps on the bubble content views open the preview.
        if (id == R.id.left_content || id == R.id.right_content) {
            // The preview is started from the view's context. When that context does not resolve
            // to an Activity, the tap is ignored.
            if (ContextUtil.getActivity(view.getContext()) == null) {
                return;
            }
            MessageAdapter<T> adapter = getMessageAdapter();
            ArrayList<LocalMedia> localMediaList = new ArrayList<>();
            int imageIndex = -1;     //点击的图片在图片信息列表中对应的下标
            int index = -1;          //已遍历的其他图片的下标
            // This is a fresh scan of the whole adapter on each tap, so the preview holds every
            // loaded image message in adapter order.
            for (int i = 0; i < adapter.getData().size(); i++) {
                ImMessage item = adapter.getItem(i);
                //只统计图片消息
                if (item.getMsgType() != 3
                        || item.getMsgType() == 14) {
                    continue;
                }
                ImageElem imageElem = item.getImageElem();
                // Messages without an image element are skipped before any counting, so they do
                // not shift the indexes.
                if (imageElem == null) {
                    continue;
                }
                // The match is made by message ID. imageIndex becomes the number of image messages
                // before the tapped one, which equals its position in localMediaList. For messages
                // A, B (tapped) and C, A raises index to 0, B sets imageIndex to 1, and the list
                // is A, B, C.
                if (data.getMessageId().equals(item.getMessageId())) {
                    imageIndex = index + 1;
                } else {
                    index++;
                }
                // Unlike setContent, preview entries always use the URL of entry 1, even when a
                // local original file exists.
                LocalMedia localMedia = new LocalMedia();
                localMedia.setCompressed(false);
                localMedia.setCut(false);
                //使用原图进行预览
                localMedia.setPath(imageElem.getImageList().get(1).getUrl());
                localMediaList.add(localMedia);
            }
            // If the tapped message is not in the adapter's data, imageIndex stays -1 and no
            // preview opens.
            if (imageIndex >= 0) {
                PictureUtil.startActivityPreview(view.getContext(), imageIndex, localMediaList);
            }
        }
    }
}
