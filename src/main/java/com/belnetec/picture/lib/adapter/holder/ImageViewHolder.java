/*
 * Grid cell holder for still images. The constructor applies the optional main-style overrides
 * once, to the editor badge and to the type tag. bindData runs for each item after the base class
 * binds it, and decides whether the badge and the tag show. Each style value is applied only when
 * its StyleUtils check passes, so unset values keep the layout's own defaults. Gravity overrides
 * take effect only inside a RelativeLayout.
 */
package com.belnetec.picture.lib.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnetec.picture.lib.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.StyleUtils;

public class ImageViewHolder extends BaseRecyclerMediaHolder {

    private final TextView tvMediaTag;
    private final ImageView ivEditor;

    public ImageViewHolder(View itemView, SelectorConfig config) {
        super(itemView, config);
        tvMediaTag = itemView.findViewById(R.id.tv_media_tag);
        ivEditor = itemView.findViewById(R.id.ivEditor);
        SelectMainStyle selectMainStyle = selectorConfig.selectorStyle.getSelectMainStyle();
        //编辑图标
        int adapterImageEditorResources = selectMainStyle.getAdapterImageEditorResources();
        if (StyleUtils.checkStyleValidity(adapterImageEditorResources)) {
            ivEditor.setImageResource(adapterImageEditorResources);
        }
        int[] adapterImageEditorGravity = selectMainStyle.getAdapterImageEditorGravity();
        if (StyleUtils.checkArrayValidity(adapterImageEditorGravity)) {
            // The cast is guarded because removeRule and addRule exist only on
            // RelativeLayout.LayoutParams. Under any other parent, the configured gravity is
            // ignored and the view keeps its layout.
            if (ivEditor.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) ivEditor.getLayoutParams()).removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                // Removing the bottom rule first lets the configured verbs replace the default
                // alignment instead of adding to it. Each int is added as a RelativeLayout verb
                // with no anchor view.
                for (int i : adapterImageEditorGravity) {
                    ((RelativeLayout.LayoutParams)ivEditor.getLayoutParams()).addRule(i);
                }
            }
        }
        //类型标签
        int[] adapterTagGravity = selectMainStyle.getAdapterTagGravity();
        // For the tag, both the end and the bottom defaults are cleared before the configured
        // rules are added.
        if (StyleUtils.checkArrayValidity(adapterTagGravity)) {
            if (tvMediaTag.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) tvMediaTag.getLayoutParams()).removeRule(RelativeLayout.ALIGN_PARENT_END);
                ((RelativeLayout.LayoutParams) tvMediaTag.getLayoutParams()).removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                for (int i : adapterTagGravity) {
                    ((RelativeLayout.LayoutParams)tvMediaTag.getLayoutParams()).addRule(i);
                }
            }
        }
        int adapterTagBackgroundResources = selectMainStyle.getAdapterTagBackgroundResources();
        if (StyleUtils.checkStyleValidity(adapterTagBackgroundResources)) {
            tvMediaTag.setBackgroundResource(adapterTagBackgroundResources);
        }
        int adapterTagTextSize = selectMainStyle.getAdapterTagTextSize();
        if (StyleUtils.checkSizeValidity(adapterTagTextSize)) {
            tvMediaTag.setTextSize(adapterTagTextSize);
        }
        int adapterTagTextColor = selectMainStyle.getAdapterTagTextColor();
        if (StyleUtils.checkStyleValidity(adapterTagTextColor)) {
            tvMediaTag.setTextColor(adapterTagTextColor);
        }
    }

    @Override
    public void bindData(LocalMedia data, int position) {
        super.bindData(data, position);
        // The badge shows only when the item is marked as edited and is also cut. An edited image
        // that is not cut hides it.
        boolean isCut = data.isEditorImage() && data.isCut();
        if (isCut) {
            ivEditor.setVisibility(View.VISIBLE);
        } else {
            ivEditor.setVisibility(View.GONE);
        }
        // Visibility is reset to VISIBLE on every bind because a recycled holder may have hidden
        // the tag for an earlier item.
        tvMediaTag.setVisibility(View.VISIBLE);
        // The checks run in order, GIF, then WebP, then long image, so a tall GIF is labelled GIF.
        // Any other image hides the tag.
        if (PictureMimeType.isHasGif(data.getMimeType())) {
            tvMediaTag.setText(mContext.getString(com.luck.picture.lib.R.string.ps_gif_tag));
        } else if (PictureMimeType.isHasWebp(data.getMimeType())) {
            tvMediaTag.setText(mContext.getString(com.luck.picture.lib.R.string.ps_webp_tag));
        } else if (MediaUtils.isLongImage(data.getWidth(), data.getHeight())) {
            tvMediaTag.setText(mContext.getString(com.luck.picture.lib.R.string.ps_long_chart));
        } else {
            tvMediaTag.setVisibility(View.GONE);
        }
    }
}
