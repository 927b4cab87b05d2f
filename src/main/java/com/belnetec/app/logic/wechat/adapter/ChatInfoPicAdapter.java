/*
 * Shows a fixed grid of up to five media thumbnails, with an optional head resource first and
 * filler cells padding the rest. setOriginalData builds the displayed list from the head plus the
 * leading originals, while getAllData rebuilds the head plus every original so onBindViewHolder
 * can label the last cell with how many more exist. Each bind picks a URL by media type and stacks
 * Glide transforms: crop, then at most one blur chosen from the otherUser lock state, the
 * burn-after-reading state or the vague flag, then rounded corners. getRealCount and
 * getSharedElements find the leading real media cells and their fake_iv views for shared-element
 * transitions.
 */
package com.belnetec.app.logic.wechat.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemChatPicBinding;
import com.belnetec.baselibrary.utils.MyResourceUtil;
import com.belnetec.common.config.GlideTransformConfig;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.shareelement.TransitionHelper;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ChatInfoPicAdapter extends MyBaseQuickAdapter<UserResource, MyDataBindingHolder<UserResource, ItemChatPicBinding>> {

    /**
     * Total rows setOriginalData puts in the list when originalData is non-null, the head
     * included.
     */
    public final static int MAX_SIZE = 5;
    /**
     * Read only in onBindViewHolder to pick the lock or burn overlay and its blur; when null,
     * neither overlay is shown.
     */
    private UserInfoData otherUser;
    private UserResource headResource;
    /**
     * When true, thumbnails that got no other blur receive a radius-50 blur.
     */
    private boolean vague;
    /**
     * Rows handed to setList; the same list is cleared and refilled on each setOriginalData call.
     */
    private List<UserResource> mData;
    private List<UserResource> originalData;
    /**
     * Reused buffer for getAllData, so the list it returns is refilled on every call and a held
     * reference changes with it.
     */
    private List<UserResource> allData;

    public ChatInfoPicAdapter(UserInfoData user, UserResource headResource, boolean vague) {
        otherUser = user;
        this.headResource = headResource;
        this.vague = vague;
        mData = new ArrayList<>();
        allData = new ArrayList<>();
    }

    /**
     * Stores the user only; rows already bound keep their overlays until they are bound again.
     */
    public void setOtherUser(UserInfoData otherUser) {
        this.otherUser = otherUser;
    }

    public UserResource getHeadResource() {
        return headResource;
    }

    /**
     * Example: with a head and two originals the list becomes head, o0, o1 and two
     * UserResource(-2) fillers, five rows; with no head and seven originals it holds o0 to o4. A
     * null list leaves only the head, or nothing.
     */
    public void setOriginalData(List<UserResource> originalData) {
        this.originalData = originalData;
        mData.clear();
        if (headResource != null) {
            mData.add(headResource);
        }
        if (originalData != null) {
            for(int i = 0; i< MAX_SIZE - getHeadCount(); i++) {
                if (originalData.size() > i) {
                    mData.add(originalData.get(i));
                } else {
                    mData.add(new UserResource(-2));
                }
            }
        }
        setList(mData);
    }

    public List<UserResource> getOriginalData() {
        return originalData;
    }

    /**
     * setOriginalData subtracts this from MAX_SIZE, so a head takes one of the five slots.
     */
    public int getHeadCount() {
        return headResource == null ? 0 : 1;
    }

    /**
     * Unlike the displayed list this has no fillers and no cap, so its size minus the displayed
     * size is the hidden count.
     */
    public List<UserResource> getAllData() {
        allData.clear();
        if (headResource != null) {
            allData.add(headResource);
        }
        if (originalData != null) {
            allData.addAll(originalData);
        }
        return allData;
    }

    /**
     * Turns off change animations on a SimpleItemAnimator so a rebound cell is redrawn in place
     * rather than cross-faded.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if(recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    @Override
    protected MyDataBindingHolder<UserResource, ItemChatPicBinding> onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_chat_pic, viewGroup);
    }

    /**
     * Types 0 and 1 load the preview URL and show tvMyself when selfStatus is 1; type 2 loads the
     * large URL with the play icon and mantle; any other type, such as the -2 fillers, loads no
     * URL with every badge hidden.
     */
    @Override
    protected void onBindViewHolder(MyDataBindingHolder<UserResource, ItemChatPicBinding> holder, int position, UserResource item) {
        String resourceUrl;
        ItemChatPicBinding dataBinding = holder.getDataBinding();
        int mediaType = item.getResourceType();
        // The large URL becomes the transition name so a shared-element transition can match this
        // view; getSharedElement fills in a name if it is still empty.
        TransitionHelper.setTransitionName(holder.getView(R.id.fake_iv), item.getLargeUrl());
        int dataSize = getData().size();
        //最后一项显示剩余数量
        if (holder.getLayoutPosition() == dataSize - 1 && getAllData().size() > dataSize) {
            // Only the last displayed row gets the counter, with the mantle over it and no play
            // icon. Example: a head plus seven originals gives getAllData size 8 and five rows, so
            // the last cell reads "+3".
            String moreNum =  String.format("+%s",getAllData().size() -  dataSize);
            dataBinding.tvMoreNum.setText(moreNum);
            dataBinding.tvMoreNum.setVisibility(View.VISIBLE);
            dataBinding.mantle.setVisibility(View.VISIBLE);
            dataBinding.ivPlay.setVisibility(View.GONE);
            if (mediaType == 0 || mediaType == 1) {
                resourceUrl = item.getPreviewUrl();
                dataBinding.tvMyself.setVisibility(item.getSelfStatus() == 1 ? View.VISIBLE : View.GONE);
            } else if (mediaType == 2) {
                resourceUrl = item.getLargeUrl();
                dataBinding.tvMyself.setVisibility(View.GONE);
            } else {
                resourceUrl = null;
            }
        } else {
            dataBinding.tvMoreNum.setVisibility(View.GONE);
            if (mediaType == 0 || mediaType == 1) {
                resourceUrl = item.getPreviewUrl();
                dataBinding.ivPlay.setVisibility(View.GONE);
                dataBinding.mantle.setVisibility(View.GONE);
                dataBinding.tvMyself.setVisibility(item.getSelfStatus() == 1 ? View.VISIBLE : View.GONE);
            } else if (mediaType == 2) {
                resourceUrl = item.getLargeUrl();
                dataBinding.mantle.setVisibility(View.VISIBLE);
                dataBinding.ivPlay.setVisibility(View.VISIBLE);
                dataBinding.tvMyself.setVisibility(View.GONE);
            } else {
                dataBinding.mantle.setVisibility(View.GONE);
                dataBinding.ivPlay.setVisibility(View.GONE);
                dataBinding.tvMyself.setVisibility(View.GONE);
                resourceUrl = "";
            }
        }
        // CenterCrop is always first and RoundedCorners always last, so the corners clip the final
        // cropped and blurred bitmap.
        List<Transformation<Bitmap>> bitmapTransformationList = new ArrayList<>();
        bitmapTransformationList.add(new CenterCrop());
        if (otherUser != null) {
            // A locked album takes precedence over burn-after-reading: it shows the lock icon with
            // a radius-50 blur, while burn-after-reading gets its own icon and radius 25.
            if (UserUtil.isPhotoEncrypt(otherUser)) {
                dataBinding.ivAlbumUnlock.setVisibility(View.VISIBLE);
                dataBinding.ivAlbumUnlock.setImageResource(R.drawable.album_lock_icon);
                bitmapTransformationList.add(new BlurTransformation(50, 1));

            } else if(MyResourceUtil.isBurnAfterReading("huawei", item)) {
                dataBinding.ivAlbumUnlock.setVisibility(View.VISIBLE);
                dataBinding.ivAlbumUnlock.setImageResource(R.drawable.picture_preview_burn_after_reading);
                bitmapTransformationList.add(new BlurTransformation(25, 1));
            }else {
                dataBinding.ivAlbumUnlock.setVisibility(View.GONE);
            }
        }else {
            dataBinding.ivAlbumUnlock.setVisibility(View.GONE);
        }
        // Size 1 means only CenterCrop is present, so vague adds a blur only when no lock or burn
        // blur was added and never stacks a second one.
        if (bitmapTransformationList.size() == 1 && vague) {
            bitmapTransformationList.add(new BlurTransformation(50, 1));
        }
        bitmapTransformationList.add(new RoundedCorners(DensityUtil.dip2px(getContext(), 4)));
        Transformation<Bitmap>[] bitmaps = bitmapTransformationList.toArray(new Transformation[bitmapTransformationList.size()]);
        // On failure the view shows a flat color_f2 drawable run through the same transforms, so
        // the fallback keeps the crop, blur and corners of a real thumbnail.
        GlideApi.with(dataBinding.ivImage)
                .load(resourceUrl)
                .skipMemoryCache(false)
                .error(GlideApi.with(dataBinding.ivImage)
                        .load(new ColorDrawable(ResourceWrap.getColor(AppUtils.getApp(), R.color.color_f2)))
                        .transform(bitmaps))
                .placeholder(GlideTransformConfig.errorDrawable)
                .transform(bitmaps)
                .into(dataBinding.ivImage);
    }

    /**
     * Counts the leading rows of media type 0, 1 or 2 and stops at the first other type. Example:
     * image, image, video, filler, filler gives 3; with no fillers it is the full item count, and
     * 0 for an empty adapter.
     */
    public int getRealCount() {
        int count = getItemCount();
        for (int i = 0; i< getItemCount(); i++) {
            int type = getItem(i).getResourceType();
            if (type != 0 && type != 1 && type != 2) {
                count = i;
                break;
            }
        }
        return count;
    }
    
    /**
     * An entry stays null for any position with no laid-out view holder, because getSharedElement
     * returns null there.
     */
    public View [] getSharedElements() {
        View [] shareElements = new View[getRealCount()];
        for(int i = 0; i< getRealCount(); i++) {
            shareElements[i] = getSharedElement(i);
        }
        return shareElements;
    }


    /**
     * Looks the holder up by adapter position, so it finds only views currently laid out; if the
     * transition name is still empty, it uses the large URL, or the literal "null" when that is
     * empty too.
     */
    public View getSharedElement(int position) {
        RecyclerView.ViewHolder viewHolder = getRecyclerView().findViewHolderForAdapterPosition(position);
        View fakeImageView = null;
        if (viewHolder != null) {
            fakeImageView = viewHolder.itemView.findViewById(R.id.fake_iv);
            if (TextUtils.isEmpty(fakeImageView.getTransitionName())) {
                String url = getItem(position).getLargeUrl();
                TransitionHelper.setTransitionName(fakeImageView, TextUtils.isEmpty(url) ? "null" : url);
            }
        }
        return fakeImageView;
    }
}
