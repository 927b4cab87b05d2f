/*
 * Binds an editable album grid to a list of PreviewMedia and picks one of four item layouts for
 * each entry: an add slot, the avatar, an ordinary image or a video. The view type comes from the
 * item's own type. Each image or video bind turns the item's upload state into the remove icon's
 * visibility and an UploadView overlay, then loads a center-cropped thumbnail with Glide. The last
 * bound state is kept as a tag on the item's root view, so the success fade plays only when the
 * state first becomes 3. Moves and removals asked for through the base class go to the adapter's
 * own move and removeAt.
 */
package com.belnetec.app.logic.user.modify.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.view.ViewCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemModifyUploadImageBinding;
import com.belnetec.app.databinding.ItemModifyUploadVideoBinding;
import com.belnetec.app.widget.UploadView;
import com.belnetec.common.widget.CombinationButton;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.widget.ViewUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.target.ViewBackgroundTarget;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

import java.util.List;

/**
 * 修改信息-相册适配
 */
public class ModifyInfoAlbumAdapter extends BaseAlbumAdapter<ViewDataBinding, MyDataBindingHolder<PreviewMedia, ? extends ViewDataBinding>> {

    /**
     * Registers one listener per view type, and the type resolver below maps each item to one of
     * these four keys. A key that the resolver returns must also be registered here, so new types
     * need both a listener and a branch in the resolver.
     */
    public ModifyInfoAlbumAdapter(String userId) {
        super(userId);
        // The add slot only inflates its layout and overrides no onBind, so nothing from the item
        // is shown on it.
        addItemType(-1, new MultiItemAdapterListener<PreviewMedia, NoneAddViewHolder>() {
            @Override
            public NoneAddViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
                return new NoneAddViewHolder(R.layout.item_upload_image_add, parent);
            }
        }).addItemType(0, new MultiItemAdapterListener<PreviewMedia, AvatarViewHolder>() {
            @Override
            public AvatarViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
                return new AvatarViewHolder(R.layout.item_modify_upload_image, parent);
            }

            @Override
            public void onBind(AvatarViewHolder holder, int position, PreviewMedia item) {
                // The holder type is 0 whenever this listener runs, so isAvatar is true and the
                // remove icon stays hidden in every non-loading state.
                super.onBind(holder, position, item);
                int viewState = holder.getItemViewType();
                boolean isAvatar = viewState == 0;
                convertImage(holder, isAvatar, item);
            }
        }).addItemType(1, new MultiItemAdapterListener<PreviewMedia, ImageViewHolder>() {
            @Override
            public ImageViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
                return new ImageViewHolder(R.layout.item_modify_upload_image, parent);
            }

            @Override
            public void onBind(ImageViewHolder holder, int position, PreviewMedia item) {
                super.onBind(holder, position, item);
                // This listener only serves type 1, so isAvatar comes out false and non-loading
                // states show the remove icon.
                int viewState = holder.getItemViewType();
                boolean isAvatar = viewState == 0;
                convertImage(holder, isAvatar, item);
            }
        }).addItemType(2, new MultiItemAdapterListener<PreviewMedia, VideoViewHolder>() {
            @Override
            public VideoViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
                return new VideoViewHolder(R.layout.item_modify_upload_video, parent);
            }

            @Override
            public void onBind(VideoViewHolder holder, int position, PreviewMedia item) {
                super.onBind(holder, position, item);
                int viewState = holder.getItemViewType();
                // Videos do not use the avatar flag, so convertVideo shows the remove icon in
                // every non-loading state.
                convertVideo(holder, item);
            }
        }).onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<PreviewMedia>() {
            @Override
            public int onItemViewType(int position, @NonNull List<? extends PreviewMedia> list) {
                // Maps item types to view types: null or -1 gives -1 (add slot), 2 gives video, 0
                // gives avatar, and any other value falls to image. For example, an item type of 7
                // is shown as an image.
                int viewType;
                PreviewMedia item = null;
                // A position at or past the list size has no item and resolves to the add slot
                // rather than throwing.
                if (list.size() > position) {
                    item = list.get(position);
                }
                if(item == null || item.getItemType() == -1){
                    viewType = -1;
                } else if (item.getItemType() == 2) {
                    viewType = 2;
                } else if(item.getItemType() == 0){
                    viewType = 0;
                } else{
                    viewType = 1;
                }
                return viewType;
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // With change animations on, each notify during an upload would cross-fade the old and new
        // holders, so frequent state updates would flicker. Turning them off rebinds the same view
        // in place.
        if(recyclerView.getItemAnimator() instanceof SimpleItemAnimator){
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    @Override
    public void dataMove(int fromPosition, int toPosition) {
        // Forwards the base class's move request to the adapter's move, which reorders the data
        // and notifies the grid.
        move(fromPosition, toPosition);
    }

    @Override
    public void dataRemoveAt(int position) {
        // Forwards removal to the adapter's removeAt, so the list and the grid stay in step.
        removeAt(position);
    }

    /**
     * Holder for the add slot, whose binding is left as the generic ViewDataBinding because
     * nothing is bound on it.
     */
    private static class NoneAddViewHolder extends MyDataBindingHolder<PreviewMedia, ViewDataBinding> {
        public NoneAddViewHolder(int layoutId, ViewGroup parent) {
            super(layoutId, parent);
        }
    }

    /**
     * Avatar and image holders share the upload-image binding, since convertImage casts both to
     * that type.
     */
    private static class AvatarViewHolder extends MyDataBindingHolder<PreviewMedia, ItemModifyUploadImageBinding> {
        public AvatarViewHolder(int layoutId, ViewGroup parent) {
            super(layoutId, parent);
        }
    }

    private static class ImageViewHolder extends MyDataBindingHolder<PreviewMedia, ItemModifyUploadImageBinding> {

        public ImageViewHolder(int layoutId, ViewGroup parent) {
            super(layoutId, parent);
        }
    }

    /**
     * The video holder's binding must be the upload-video binding, because convertVideo casts to
     * it.
     */
    private static class VideoViewHolder extends MyDataBindingHolder<PreviewMedia, ItemModifyUploadVideoBinding> {

        public VideoViewHolder(int layoutId, ViewGroup parent) {
            super(layoutId, parent);
        }
    }

    /**
     * The cast assumes the holder was built from item_modify_upload_image, which holds for the
     * avatar and image types only.
     */
    private void convertImage(MyDataBindingHolder<PreviewMedia, ? extends ViewDataBinding> holder, boolean isAvatar, PreviewMedia prev) {
        ItemModifyUploadImageBinding binding = (ItemModifyUploadImageBinding) holder.getDataBinding();
        UploadView uploadView = binding.uploadView;
        // States 1, 2 and 5 show a loading overlay and hide the remove icon. State 0 resets the
        // overlay, 4 shows the error and 3 shows success. Any other value only sets the remove
        // icon and leaves the overlay as the previous bind left it.
        int state = prev.getExtraInfo().getUpLoadState();
        switch (state) {
            case 0:
                ViewUtils.setVisibility(binding.ivRemoveResource, isAvatar ? View.GONE : View.VISIBLE);
                if (uploadView != null) {
                    uploadView.reset();
                }
                break;
            case 4:
                ViewUtils.setVisibility(binding.ivRemoveResource, isAvatar ? View.GONE : View.VISIBLE);
                if (uploadView != null) {
                    uploadView.showError();
                }
                break;
            case 3:
                ViewUtils.setVisibility(binding.ivRemoveResource, isAvatar ? View.GONE : View.VISIBLE);
                if (uploadView != null) {
                    uploadView.showSuccess();
                }

                // The tag holds the state from the previous bind of this view. If it was already
                // 3, the rebind clears the success view at once instead of fading it again. The
                // view may be recycled, so the tag describes the last item bound here, not
                // necessarily this one.
                Object oldState = binding.getRoot().getTag(R.id.item_view_state);
                if (oldState != null && oldState.equals(3)) {
                    if (uploadView != null) {
                        uploadView.reset();
                    }
                } else {
                    if (uploadView != null) {
                        // On the first bind in state 3, the success view fades to alpha 0 over 500
                        // ms and the overlay resets once the fade ends.
                        ViewCompat.animate(uploadView.getSuccessView())
                                .setDuration(500)
                                .setInterpolator(new DecelerateInterpolator())
                                .alpha(0)
                                .withEndAction(new Runnable() {
                                    @Override
                                    public void run() {
                                        uploadView.reset();
                                    }
                                })
                                .start();
                    }
                }
                break;
            case 1:
                ViewUtils.setVisibility(binding.ivRemoveResource, View.GONE);
                if (uploadView != null) {
                    // Uploading shows the fixed label, while states 2 and 5 pass an empty string
                    // and null, so those overlays spin without this text.
                    uploadView.showLoading("上传中");
                }
                break;
            case 2:
                ViewUtils.setVisibility(binding.ivRemoveResource, View.GONE);
                if (uploadView != null) {
                    uploadView.showLoading("");
                }
                break;
            case 5:
                ViewUtils.setVisibility(binding.ivRemoveResource, View.GONE);
                if (uploadView != null) {
                    uploadView.showLoading(null);
                }
                break;
            default:
                ViewUtils.setVisibility(binding.ivRemoveResource, isAvatar ? View.GONE : View.VISIBLE);
                break;
        }
        // This is written after the switch so that the next bind's case 3 compares against this
        // state. Moving it above the switch would make case 3 always see its own value and skip
        // the fade.
        binding.getRoot().setTag(R.id.item_view_state, state);

        CombinationButton cbSimilarity = binding.cbSimilarity;
        // Only a parsed value above zero shows the badge. Zero or less hides it.
        int similarity = NumberUtil.parseInteger(prev.getExtraInfo().getSimilarity());
        if (similarity > 0) {
            ViewUtils.setVisibility(cbSimilarity, View.VISIBLE);
            if (cbSimilarity instanceof CombinationButton) {
                CombinationButton combinationButton = (CombinationButton) cbSimilarity;
                combinationButton.setText(similarity + "%");
            } else if ((Object) cbSimilarity instanceof TextView) {
                TextView tvSimilarity = (TextView) (Object) cbSimilarity;
                tvSimilarity.setText(similarity + "%");

                int backDrawable = 0;
                // Picks the background by band: below 80 gives level1, 80 to 89 gives level2, and
                // 90 or more gives level3. For example, 85 gives level2.
                if (similarity < 80) {
                    backDrawable = R.drawable.similarity_match_style_level1;
                } else if (similarity < 90) {
                    backDrawable = R.drawable.similarity_match_style_level2;
                } else if (similarity >= 90) {
                    backDrawable = R.drawable.similarity_match_style_level3;
                }
                GlideApi.with(tvSimilarity)
                        .asDrawable()
                        .load(backDrawable)
                        .into(new ViewBackgroundTarget(tvSimilarity));
            }
        } else {
            ViewUtils.setVisibility(cbSimilarity, View.GONE);
        }

        // The burn-after-reading badge follows the item's flag on every bind, so a recycled view
        // never keeps the previous item's badge.
        ViewUtils.setVisibility(binding.ivBurnAfterReading, prev.getExtraInfo().isBurnAfterReading() ? View.VISIBLE : View.GONE);
        ImageFilterView ivPic = binding.ivPic;
        // A null or empty thumbnail URL falls back to the item's own path, such as a local file
        // not yet uploaded.
        String imagePath = prev.getThumbnailUrl();
        if (TextUtils.isEmpty(imagePath)) {
            imagePath = prev.getPath();
        }
        // A copy of the current picture serves as the placeholder, so a rebind keeps the old
        // picture until the new one arrives. A failed load shows default_avatar, cropped the same way.
        GlideApi.with(ivPic)
                .load(imagePath)
                .placeholder(copyCurrentDrawable(ivPic))
                .error(GlideApi.with(ivPic).load(R.drawable.default_avatar).transform(new CenterCrop()))
                .transform(new CenterCrop())
                .into(ivPic);
    }

    private void convertVideo(MyDataBindingHolder<PreviewMedia, ? extends ViewDataBinding> holder, PreviewMedia prev) {
        // The cast assumes the holder came from item_modify_upload_video, which only the type-2
        // listener creates.
        ItemModifyUploadVideoBinding binding = (ItemModifyUploadVideoBinding) holder.getDataBinding();
        UploadView uploadView = binding.uploadView;
        // Follows the same state table as images. The only differences are that the remove icon
        // shows in every non-loading state and that state 2 calls the no-argument showLoading.
        int state = prev.getExtraInfo().getUpLoadState();
        switch (state) {
            case 0:
                ViewUtils.setVisibility(binding.ivRemoveResource, View.VISIBLE);
                if (uploadView != null) {
                    uploadView.reset();
                }
                break;
            case 4:
                ViewUtils.setVisibility(binding.ivRemoveResource, View.VISIBLE);
                if (uploadView != null) {
                    uploadView.showError();
                }
                break;
            case 3:
                ViewUtils.setVisibility(binding.ivRemoveResource, View.VISIBLE);
                if (uploadView != null) {
                    uploadView.showSuccess();
                }

                // As with images, an item already in state 3 on this view resets at once, and only
                // the first bind in state 3 plays the 500 ms fade.
                Object oldState = binding.getRoot().getTag(R.id.item_view_state);
                if (oldState != null && oldState.equals(3)) {
                    if (uploadView != null) {
                        uploadView.reset();
                    }
                } else {
                    if (uploadView != null) {
                        ViewCompat.animate(uploadView.getSuccessView())
                                .setDuration(500)
                                .setInterpolator(new DecelerateInterpolator())
                                .alpha(0)
                                .withEndAction(new Runnable() {
                                    @Override
                                    public void run() {
                                        uploadView.reset();
                                    }
                                })
                                .start();
                    }
                }
                break;
            case 1:
                ViewUtils.setVisibility(binding.ivRemoveResource, View.GONE);
                if (uploadView != null) {
                    uploadView.showLoading("上传中");
                }
                break;
            case 2:
                ViewUtils.setVisibility(binding.ivRemoveResource, View.GONE);
                if (uploadView != null) {
                    uploadView.showLoading();
                }
                break;
            case 5:
                ViewUtils.setVisibility(binding.ivRemoveResource, View.GONE);
                if (uploadView != null) {
                    uploadView.showLoading(null);
                }
                break;
            default:
                ViewUtils.setVisibility(binding.ivRemoveResource, View.VISIBLE);
                break;
        }
        // Recorded after the switch, for the same reason as in convertImage.
        binding.getRoot().setTag(R.id.item_view_state, state);

        ImageFilterView ivVideoCover = binding.ivVideoCover;
        String imagePath = prev.getThumbnailUrl();
        if (TextUtils.isEmpty(imagePath)) {
            imagePath = prev.getPath();
        }
        // As with images, the placeholder is a copy of the current cover and a failed load shows
        // default_avatar.
        GlideApi.with(ivVideoCover)
                .load(imagePath)
                .apply(RequestOptions.frameOf(1000 * 1000))
                .placeholder(copyCurrentDrawable(ivVideoCover))
                .error(GlideApi.with(ivVideoCover).load(R.drawable.default_avatar).transform(new CenterCrop()))
                .transform(new CenterCrop())
                .into(ivVideoCover);
    }

    /**
     * Glide clears the view's previous request when a new load starts and may reuse that bitmap,
     * so the placeholder gets its own copy instead of the live one. It returns null, meaning no
     * placeholder, when the view holds no BitmapDrawable, the bitmap is null or recycled, or the
     * copy fails.
     */
    private static Drawable copyCurrentDrawable(ImageFilterView view) {
        Drawable current = view.getDrawable();
        if (current instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) current).getBitmap();
            if (bitmap != null && !bitmap.isRecycled()) {
                // A bitmap whose config is unknown is copied as ARGB_8888, so the copy call always
                // gets a config.
                Bitmap.Config config = bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
                // The copy is immutable, since the placeholder only needs to be drawn.
                Bitmap copy = bitmap.copy(config, false);
                if (copy != null) {
                    return new BitmapDrawable(view.getResources(), copy);
                }
            }
        }
        return null;
    }
}
