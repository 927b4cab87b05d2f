/*
 * Shows a mixed list of nearby users and placeholder cards. Any element that is a UserInfoData
 * gets view type 1 and a full user card; every other element gets view type 0 and a blurred
 * placeholder. The constructor registers both item types and the type resolver on the base
 * multi-item adapter. For each row, onItemViewType picks the type, then the matching listener
 * creates and binds the holder. Binding copies user fields into the item layout and loads images
 * through GlideApi, and change animations are switched off once the adapter is attached to a
 * RecyclerView.
 */
package com.belnetec.app.logic.prepayment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemNearbyResourceBinding;
import com.belnetec.app.databinding.ItemNearbyResourcePlaceholderBinding;
import com.belnetec.common.config.GlideTransformConfig;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.target.ViewBackgroundTarget;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

import java.util.List;

public class NearbyResourceAdapter extends MyBaseMultiItemAdapter<Object, MyDataBindingHolder<Object, ? extends ViewDataBinding>> {

    public NearbyResourceAdapter() {
        addItemType(0, new MultiItemAdapterListener<Object, PlaceholderViewHolder>() {
            @Override
            public PlaceholderViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
                return new PlaceholderViewHolder(R.layout.item_nearby_resource_placeholder, parent);
            }

            @Override
            public void onBind(PlaceholderViewHolder holder, int position, Object item) {
                super.onBind(holder, position, item);
                ItemNearbyResourcePlaceholderBinding dataBinding = holder.getDataBinding();
                // The placeholder ignores its item and always loads the same local blur drawable,
                // center-cropped to fill the cover view.
                GlideApi.with(dataBinding.userCover)
                        .asDrawable()
                        .load(R.drawable.blur_frame)
                        .transform(new CenterCrop())
                        .into(dataBinding.userCover);
            }
        }).addItemType(1, new MultiItemAdapterListener<Object, NearbyResourceViewHolder>() {
            @Override
            public NearbyResourceViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
                return new NearbyResourceViewHolder(R.layout.item_nearby_resource, parent);
            }

            @Override
            public void onBind(NearbyResourceViewHolder holder, int position, Object item) {
                super.onBind(holder, position, item);
                // The resolver below only routes UserInfoData to this type; the check keeps the
                // cast on the next line from failing if a different object ever arrives here.
                if(item instanceof UserInfoData){
                    UserInfoData userInfoData = (UserInfoData)item;
                    ItemNearbyResourceBinding dataBinding = holder.getDataBinding();
                    String userAge = userInfoData.getUser().getAge();
                    String distance = userInfoData.getDistance();
                    // Puts the age first and then the distance in metres, so age "24" and distance
                    // "350" give "24岁，350m". Both are strings inserted as they are, so a null
                    // shows as the text "null".
                    String info = String.format("%s岁，%sm", userAge, distance);
                    dataBinding.tvInfo.setText(info);
                    dataBinding.tvTag.setText(userInfoData.getUser().getLabelName());
                    // The real-person badge is shown only when userType is 2; for every other
                    // value it is GONE and takes no space.
                    dataBinding.ivRealPerson.setVisibility(userInfoData.getUserType() == 2 ? View.VISIBLE : View.GONE);
                    // If the avatar fails to load, the blur drawable is shown instead. The crop
                    // runs before the rounded-corner transform, so the corners are cut on the
                    // cropped image; 10 is the radius argument.
                    GlideApi.with(dataBinding.userCover)
                            .load(userInfoData.getAvatar())
                            .error(R.drawable.blur_frame)
                            .transform(new CenterCrop(), GlideTransformConfig.getRoundedCorners(NearbyResourceAdapter.this.getContext(), 10))
                            .into(dataBinding.userCover);

                    // A score of zero or below hides the badge. A positive score such as 85 is
                    // shown as "85%", because the doubled % in the pattern is a literal percent
                    // sign.
                    if(userInfoData.getUser().getMatchScore() > 0){
                        String formatter = String.format("%s%%", userInfoData.getUser().getMatchScore());
                        dataBinding.similarityView.setText(formatter);
                        dataBinding.similarityView.setVisibility(View.VISIBLE);

                        //自己的匹配等级
                        int userMatchLevel = userInfoData.getUser().getMatchLevel();
                        // Maps the match level onto one of three backgrounds: 1 or below uses
                        // level1, exactly 2 uses level2, and 3 and above uses level3. A level of 0
                        // or a negative level therefore still gets level1.
                        int similarityResId = 0;
                        if(userMatchLevel <= 1){
                            similarityResId = R.drawable.similarity_match_level1;
                        }else if(userMatchLevel == 2){
                            similarityResId = R.drawable.similarity_match_level2;
                        }else if(userMatchLevel >= 3){
                            similarityResId = R.drawable.similarity_match_level3;
                        }
                        if(similarityResId != 0){
                            // The level image becomes the view's background through
                            // ViewBackgroundTarget, so the percent text is drawn on top of it.
                            GlideApi.with(dataBinding.similarityView)
                                    .asDrawable()
                                    .load(similarityResId)
                                    .into(new ViewBackgroundTarget(dataBinding.similarityView));
                        }
                    }else {
                        // Hiding the badge in this branch matters because holders are recycled; a
                        // badge shown for an earlier user with a score would otherwise stay
                        // visible.
                        dataBinding.similarityView.setVisibility(View.GONE);
                    }
                }
            }
        }).onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<Object>() {
            @Override
            public int onItemViewType(int position, @NonNull List<?> list) {
                // The type depends only on the runtime class of the element at that position. The
                // list can therefore mix UserInfoData with any other objects, and all of those
                // others become placeholders.
                if(list.get(position) instanceof UserInfoData){
                    return 1;
                }
                return 0;
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // With change animations off, an item change rebinds the existing holder in place instead
        // of cross-fading an old and a new copy of the row. The cast is guarded because a custom
        // animator may not be a SimpleItemAnimator.
        super.onAttachedToRecyclerView(recyclerView);
        //  解决ImageButton 闪一下的动画效果，默认动画是true
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    /**
     * Fixes the binding type to ItemNearbyResourceBinding, so getDataBinding() can be assigned to
     * that binding without a cast.
     */
    private static class NearbyResourceViewHolder extends MyDataBindingHolder<Object, ItemNearbyResourceBinding>{

        public NearbyResourceViewHolder(int layoutId, ViewGroup parent) {
            super(layoutId, parent);
        }
    }

    /**
     * Does the same for the placeholder layout, typing the holder's binding as
     * ItemNearbyResourcePlaceholderBinding.
     */
    private static class PlaceholderViewHolder extends MyDataBindingHolder<Object, ItemNearbyResourcePlaceholderBinding>{

        public PlaceholderViewHolder(int layoutId, ViewGroup parent) {
            super(layoutId, parent);
        }
    }
}
