/*
 * Feeds a looping banner of VIP privilege slides, where each VipPrivilege's type serves as its
 * view type and, together with the gender given at construction, picks the layout to inflate.
 * onCreateHolder falls back to a bare full-size TextView when no layout is found. VipBannerHolder
 * looks up its optional views once, so bindData fills only the views that exist. bindData sets the
 * title and description, loads the banner image from a URL, a numeric resource id or a drawable
 * name, and shows the signed-in user's avatar, blurred for some types.
 */
package com.belnetec.app.logic.vip.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.app.R;
import com.belnetec.app.logic.vip.VipPrivilegeUtil;
import com.belnetec.baselibrary.entity.vip.VipPrivilege;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.imagelibrary.ImageLoadManager;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class VipPromptActivateAdapter extends BannerAdapter<VipPrivilege, VipPromptActivateAdapter.VipBannerHolder> {

    /**
     * Fixed at construction and passed with every view type to VipPrivilegeUtil, so the layout
     * chosen for a privilege type can differ by this value.
     */
    private int gender;

    public VipPromptActivateAdapter(int gender) {
        super(null);
        this.gender = gender;
    }

    /**
     * With change animations off, a notifyItemChanged rebinds the slide in place instead of
     * cross-fading old and new views, which avoids a flicker while images reload.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if(recyclerView.getItemAnimator() instanceof SimpleItemAnimator){
            SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }
    }

    @Override
    public VipBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        int vipActivateBannerLayout = VipPrivilegeUtil.getVipActivateBannerLayoutId(gender, viewType);
        // A result of -1 means no layout for this gender and type pair; an empty TextView filling
        // the parent keeps the banner page from collapsing, and its holder finds none of the ids,
        // so nothing is bound.
        if(vipActivateBannerLayout == -1){
            TextView textView = new TextView(parent.getContext());
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new VipBannerHolder(textView);
        }
        return new VipBannerHolder(LayoutInflater.from(parent.getContext())
                .inflate(vipActivateBannerLayout, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // A looping banner reports adapter positions beyond the data size, so the position is
        // mapped back to a data index before reading the item whose type becomes the view type.
        position = getRealPosition(position);
        VipPrivilege vipPrivilege = getData(position);
        return vipPrivilege.getType();
    }

    @Override
    public void onBindView(VipBannerHolder holder, VipPrivilege data, int position, int size) {
        holder.bindData(data, position, size);

    }

    public static class VipBannerHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView ivAvatar;
        TextView title;
        TextView name;

        /**
         * findViewById returns null for an id the inflated layout lacks, as in the TextView
         * fallback, so each field may stay null and bindData checks each one before use.
         */
        public VipBannerHolder(@NonNull View itemView) {
            super(itemView);
            try {
                imageView = itemView.findViewById(R.id.vip_privilege_banner_image);
                ivAvatar = itemView.findViewById(R.id.iv_avatar);
                title = itemView.findViewById(R.id.tv_title);
                name = itemView.findViewById(R.id.tv_introduce);
            }catch (Exception e) {

            }
        }


        public void bindData(VipPrivilege data, int position, int size) {
            if(title != null){
                title.setText(data.getTitle());
                // Only types 101 through 112 recolour the text, the title to white and the
                // description to grey; other types keep the colours from their layout.
                if(data.getType() >= 101 && data.getType() <= 112) {
                    title.setTextColor(ResourceWrap.getColor("#FFFFFF"));
                }
            }
            if(name != null) {
                name.setText(data.getQuickDescription());
                if(data.getType() >= 101 && data.getType() <= 112) {
                    name.setTextColor(ResourceWrap.getColor("#C4C4C4"));
                }
            }
            if(imageView != null) {
                String url = data.getBannerImage();
                // The banner image string is read three ways: an http(s) URL goes through Glide
                // with a colour placeholder and error; any other non-empty text is tried as an int
                // resource id, then as a drawable name. An empty or null string loads nothing, so
                // the view keeps whatever it showed before.
                if(!TextUtils.isEmpty(url) && url.startsWith("http")){
                    GlideApi.with(imageView)
                            .load(url)
                            .error(GlideApi.with(imageView).load(R.color.color_f5))
                            .transform(new CenterCrop())
                            .placeholder(R.color.color_f5)
                            .into(imageView);
                }else if(!TextUtils.isEmpty(url)) {
                    int resourceId = NumberUtil.parseInt(url);
                    // NumberUtil.parseInt gives -1 here when the text is not a usable number, and
                    // that value sends the string to the drawable-name lookup below.
                    if(resourceId != -1) {
                        try {
                            imageView.setImageResource(resourceId);
                        }catch (Exception e) {
                            // If setting the id directly throws, the same id is handed to
                            // ImageLoadManager as a second attempt.
                            ImageLoadManager.loadResource(imageView, resourceId);
                        }
                    }else {
                        // Resolves the string as a drawable name, passing default_avatar as the id
                        // to use when the lookup fails.
                        int defaultAvatar = ResourceWrap.getDrawable(itemView.getContext(), url, R.drawable.default_avatar);
                        try {
                            imageView.setImageResource(defaultAvatar);
                        }catch (Exception e) {
                            ImageLoadManager.loadResource(imageView, defaultAvatar);
                        }
                    }

                }
            }

            if(ivAvatar != null) {
                UserDetailInfo userModel = ProfileManager.getInstance().getUserModel();
                // With no user model, the avatar request gets a null model, and Glide then shows
                // the colour set as its error.
                String userAvatar = userModel != null ? userModel.getAvatar() : null;
                List<Transformation<Bitmap>> transformations = new ArrayList<>();
                transformations.add(new CenterCrop());
                // CenterCrop is added first so the blur works on the already cropped bitmap; types
                // 8 and 109 get the extra blur, with sampling 1 keeping full resolution.
                switch (data.getType()) {
                    case 8:
                    case 109:
                        transformations.add(new BlurTransformation(25,1));//模糊半径
                        break;
                }
                GlideApi.with(ivAvatar)
                        .load(userAvatar)
                        .error(GlideApi.with(ivAvatar).load(R.color.color_f5))
                        .transform(GlideOptionUtils.transformationListToArray(transformations))
                        .placeholder(R.color.color_f5)
                        .into(ivAvatar);
            }

        }

    }

}
