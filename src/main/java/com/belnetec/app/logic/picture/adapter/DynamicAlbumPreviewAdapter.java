/*
 * Feeds a paged picture preview. setPreviewList turns a dynamic's photo list into UserResource
 * items and submits them, and each item is bound by DynamicAlbumPreviewHolder. The adapter holds
 * the transition flags and listeners, and holders read them back through getBindingAdapter.
 * Because of that, enterTransition is shared state that the holder clears after the first image
 * that loads with source type 1 or less. getShareElements takes the holder at the current item and
 * wraps its image view's transition name into share-element info for the transition.
 */
package com.belnetec.app.logic.picture.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.belnetec.app.R;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.ImageInfo;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.devpkg.shareelement.ShareTransitionConfig;
import com.belnetec.devpkg.shareelement.transition.ShareElementInfo;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.picture.lib.OnPreviewEventListener;
import com.belnetec.picture.lib.callback.OnEnterTransitionListener;
import com.belnetec.picture.lib.entity.PicturePreview;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>图片预览适配器</p>
 */
public class DynamicAlbumPreviewAdapter extends MyBaseMultiItemAdapter<UserResource, MyDataBindingHolder<UserResource, ? extends ViewDataBinding>> {

    /**
     * 是否播放开启时的转场动画
     */
    public boolean enterTransition = true;
    /**
     * 是否播放退出时的转场动画
     */
    public boolean endTransition = false;

    /**
     * 预览事件监听器
     */
    protected OnPreviewEventListener mPreviewEventListener;

    /**
     * The holder calls this with the cover image once, on the first load of source type 1 or less
     * while enterTransition is still true.
     */
    private OnEnterTransitionListener onEnterTransitionListener;
    /**
     * Position given at construction; it cannot change for the adapter's lifetime.
     */
    public final int mStartPosition;

    public DynamicAlbumPreviewAdapter(int startPosition) {
        mStartPosition = startPosition;
        // Registers view type 1, backed by the item_dynamic_preview layout and created as a
        // DynamicAlbumPreviewHolder.
        addItemType(1, new MultiItemAdapterListener<UserResource, DynamicAlbumPreviewHolder>(){

            @Override
            public DynamicAlbumPreviewHolder onCreate(Context context, ViewGroup parent, int viewType) {
                return new DynamicAlbumPreviewHolder(R.layout.item_dynamic_preview, parent);
            }

            @Override
            public void onBind(DynamicAlbumPreviewHolder holder, int position, UserResource userResource) {
               super.onBind(holder, position, userResource);
               // After the base binding, convert sizes and loads the image and attaches the tap
               // and long-press handlers for this item.
               holder.convert(userResource, position);
            }
        }).onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<UserResource>() {
            @Override
            public int onItemViewType(int position, List<? extends UserResource> list) {
                int resourceType = list.get(position).getResourceType();
                // Every resource maps to view type 1: any type other than 1 becomes 1, and 1 stays
                // 1. For example, types 2 and 1 share the same holder.
                return resourceType != 1 ? 1 : resourceType;
            }
        });
    }

    /**
     * get data count
     */
    @Override
    protected int getItemCount(List<? extends UserResource> list) {
        return super.getItemCount(list);
    }

    public void setOnEnterTransitionListener(OnEnterTransitionListener onEnterTransitionListener) {
        this.onEnterTransitionListener = onEnterTransitionListener;
    }

    public OnEnterTransitionListener getOnEnterTransitionListener() {
        return onEnterTransitionListener;
    }

    public void setOnPreviewEventListener(OnPreviewEventListener l) {
        mPreviewEventListener = l;
    }


    public OnPreviewEventListener getPreviewEventListener() {
        return mPreviewEventListener;
    }


    /**
     * Always submits a new list; a null bean or a null or empty photo list submits an empty list,
     * which clears the preview.
     */
    public void setPreviewList(DynamicBean dynamicBean) {
        List<UserResource> userResources = new ArrayList<>();
        if(dynamicBean!= null && dynamicBean.getPhotoList() != null && dynamicBean.getPhotoList().size()>0){
            for(ImageInfo imageInfo : dynamicBean.getPhotoList()){
                // Each photo becomes a type-1 resource built from its small and full image URLs,
                // in that order.
                UserResource userResource = new UserResource(1,imageInfo.getSmallImgUrl(),imageInfo.getImgUrl());
                userResources.add(userResource);
            }
        }
        submitList(userResources);
    }

    /**
     * 获取共享元素
     */
    public ShareElementInfo[] getShareElements() {
        int position = getCurrentItem();
        ShareElementInfo[] elementInfo = new ShareElementInfo[0];
        // This finds only a holder that is currently laid out at the current item. If it is off
        // screen or not a preview holder, the empty array is returned.
        RecyclerView.ViewHolder holder = findViewHolderForAdapterPosition(position);
        View shareElement = null;
        if(holder instanceof DynamicAlbumPreviewHolder){
            shareElement = ((DynamicAlbumPreviewHolder) holder).getSharedElement();
        }
        if(shareElement != null){
            LocalMedia currentMedia = new LocalMedia();
            LogUtil.e("sharedElement", position+","+shareElement.getTransitionName());
            // The transition name is the large-image URL set in the holder's loadImage, so it
            // serves as the media path that matches the shared element.
            currentMedia.setPath(shareElement.getTransitionName());
            ArrayList<LocalMedia> media = new ArrayList<>();
            media.add(currentMedia);
            // Wraps the single media item and its view, together with a config that holds the
            // current position.
            PicturePreview picturePreview = new PicturePreview(media,new ShareTransitionConfig(position,-1,-1),shareElement);
            elementInfo = picturePreview.getShareElements();
        }
        return elementInfo;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // With change animations off, a rebind of an item updates it in place instead of
        // cross-fading the old and new views.
        if(recyclerView.getItemAnimator() instanceof SimpleItemAnimator){
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    @Override
    public int getCurrentItem() {
        return super.getCurrentItem();
    }


}
