/*
 * Binds a user's album thumbnails for a home card, capped at MAX_SIZE rows; when more resources
 * exist, the last visible row shows how many are hidden. Each row picks its overlay first from the
 * resource type, then from the owner. When UserUtil.isPhotoEncrypt holds for the owner, the row
 * gets a lock icon and a heavy blur. A burn-after-reading item gets its own icon and a lighter
 * blur. The vague flag blurs rows that got neither. Every image view carries the resource's large
 * URL as its transition name, and getTransitionView, getSharedElements and getSharedElement rely
 * on that name to hand views to a shared-element transition.
 */
package com.belnetec.app.logic.main.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemHomeCardAlbumBinding;
import com.belnetec.baselibrary.utils.MyResourceUtil;
import com.belnetec.common.config.GlideTransformConfig;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.shareelement.TransitionHelper;
import com.belnetec.imagelibrary.ImageLoadManager;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class HomeCardAlbumAdapter extends MyBaseQuickAdapter<UserResource, MyDataBindingHolder<UserResource, ItemHomeCardAlbumBinding>> {

    /**
     * Upper bound on the rows shown; any further resources are summarized by the +N label on the
     * last row.
     */
    public final static int MAX_SIZE = 3;

    private UserInfoData otherUser;
    /**
     * When true, rows that received no lock or burn blur are blurred at radius 50. setVague
     * triggers no rebind, so it affects only rows bound afterwards.
     */
    private boolean vague;

    public void setVague(boolean vague) {
        this.vague = vague;
    }

    public void setOtherUser(UserInfoData otherUser) {
        this.otherUser = otherUser;
    }

    public boolean isVague() {
        return vague;
    }

    public HomeCardAlbumAdapter(UserInfoData otherUser, boolean vague) {
        this.otherUser = otherUser;
        this.vague = vague;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    /**
     * 最多显示MAX_SIZE个
     *
     * @return 显示数量
     */
    @Override
    protected int getItemCount(List<? extends UserResource> list) {
        // Example: 5 resources give 3 rows and 2 resources give 2 rows.
        return Math.min(MAX_SIZE, super.getItemCount(list));
    }

    /**
     * otherId is matched against each resource's large URL, the same value used as the transition
     * name; with no match, the caller's position is used. Returns that row's fake_iv, or null when
     * the row has no laid-out holder, which also happens for a match beyond the visible rows.
     */
    public View getTransitionView(String otherId, int position) {
        int otherPosition = -1;
        for (int index = 0; index < getData().size(); index++) {
            boolean equals = TextUtils.equals(otherId, getItem(index).getLargeUrl());
            if (equals) {
                otherPosition = index;
                break;
            }
        }
        int bpos = otherPosition;
        if (bpos == -1) {
            bpos = position;
        }
        RecyclerView.ViewHolder bvh = getRecyclerView().findViewHolderForAdapterPosition(bpos);
        if (bvh != null) {
            return bvh.itemView.findViewById(R.id.fake_iv);
        }
        return null;
    }

    public View[] getSharedElements() {
        // One slot per displayed row; a slot stays null when its row has no holder.
        int count = getItemCount();
        View[] sharedElements = new View[count];
        for (int position = 0; position < count; position++) {
            sharedElements[position] = getSharedElement(position);
        }
        return sharedElements;
    }

    public View getSharedElement(int position) {
        RecyclerView.ViewHolder holder = getRecyclerView().findViewHolderForAdapterPosition(position);
        View sharedElement = null;
        if (holder != null) {
            sharedElement = holder.itemView.findViewById(R.id.fake_iv);
            // A name is set only if binding has not already set one, using the same large URL so
            // the transition pairs views by name.
            if (TextUtils.isEmpty(sharedElement.getTransitionName())) {
                TransitionHelper.setTransitionName(sharedElement, getItem(position).getLargeUrl());
            }
        }
        return sharedElement;
    }

    @Override
    protected MyDataBindingHolder<UserResource, ItemHomeCardAlbumBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_home_card_album, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull MyDataBindingHolder<UserResource, ItemHomeCardAlbumBinding> holder, int position, @Nullable UserResource item) {
        ItemHomeCardAlbumBinding dataBinding = holder.getDataBinding();
        int resourceType = item.getResourceType();
        int size = getData().size();
        // Example: 5 resources give size 5 and max 3, so row 2 shows "+2" with the mantle and
        // hides the play icon.
        int max = getItemCount();
        int otherSize = size - max;
        if (position == max - 1 && size > max) {
            String num = String.format("+%s", otherSize);
            dataBinding.tvMoreNum.setText(num);
            dataBinding.tvMoreNum.setVisibility(View.VISIBLE);
            dataBinding.mantle.setVisibility(View.VISIBLE);
            dataBinding.ivPlay.setVisibility(View.GONE);
        } else {
            dataBinding.tvMoreNum.setVisibility(View.GONE);
            // Resource type 2 shows both the mantle and the play icon; type 1 and any other type
            // show neither.
            if (resourceType == 1) {
                dataBinding.ivPlay.setVisibility(View.GONE);
                dataBinding.mantle.setVisibility(View.GONE);
            } else if (resourceType == 2) {
                dataBinding.mantle.setVisibility(View.VISIBLE);
                dataBinding.ivPlay.setVisibility(View.VISIBLE);
            } else {
                dataBinding.mantle.setVisibility(View.GONE);
                dataBinding.ivPlay.setVisibility(View.GONE);
            }
        }

        // CenterCrop always comes first. The branches below add at most one blur, and the size
        // check afterwards uses that to tell whether a blur was already added.
        List list = new ArrayList<>();
        list.add(new CenterCrop());
        if (otherUser == null) {
            dataBinding.ivAlbumUnlock.setVisibility(View.GONE);
        } else if (UserUtil.isPhotoEncrypt(otherUser)) {
            dataBinding.mantle.setVisibility(View.VISIBLE);
            dataBinding.tvMoreNum.setVisibility(View.GONE);
            dataBinding.ivAlbumUnlock.setVisibility(View.VISIBLE);
            ImageLoadManager.loadResource(dataBinding.ivAlbumUnlock, R.drawable.album_lock_icon);
            list.add(new BlurTransformation(50, 1));
        } else if (MyResourceUtil.isBurnAfterReading("huawei", item)) {
            dataBinding.mantle.setVisibility(View.VISIBLE);
            dataBinding.tvMoreNum.setVisibility(View.GONE);
            dataBinding.ivAlbumUnlock.setVisibility(View.VISIBLE);
            ImageLoadManager.loadResource(dataBinding.ivAlbumUnlock, R.drawable.picture_preview_burn_after_reading);
            list.add(new BlurTransformation(25, 1));
        } else {
            dataBinding.ivAlbumUnlock.setVisibility(View.GONE);
        }
        // The vague blur is added only when neither the lock blur nor the burn blur was added, so
        // a row is never blurred twice.
        if (list.size() == 1) {
            if (vague) {
                list.add(new BlurTransformation(50, 1));
            }
        }
        // This is set on every bind, so a recycled row carries the current resource's URL as its
        // transition name.
        TransitionHelper.setTransitionName(dataBinding.fakeIv, item.getLargeUrl());
        // The placeholder and the error image share one drawable. The transform list becomes an
        // array in order, so CenterCrop runs before any blur.
        GlideApi.with(dataBinding.image)
                .asDrawable()
                .load(item.getPreviewUrl())
                .placeholder(GlideTransformConfig.errorDrawable)
                .error(GlideTransformConfig.errorDrawable)
                .transition(GlideOptionUtils.getDrawableTransitionOptions())
                .transform(GlideOptionUtils.transformationListToArray(list))
                .into(dataBinding.image);
    }
}
