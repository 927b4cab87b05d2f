/*
 * Binds one user to the same-city card on the find screen, writing into an
 * ItemFindSameCityUserBinding. convert lets the base provider bind first and returns early for any
 * other binding type. It then loads the avatar, blurred for flagged viewers, with asymmetric
 * rounded corners, and fills the nickname, real-person and VIP badges, and a "distance | city |
 * age" info line whose distance part is coloured green. The signature line is last and is hidden
 * when the user has none. The click handlers only delegate to the base provider.
 */
package com.belnetec.app.logic.main.find.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemFindSameCityUserBinding;
import com.belnetec.app.logic.main.home.adapter.BaseHomeCardProvider;
import com.belnetec.app.logic.vip.VipImageHelper;
import com.belnetec.baselibrary.entity.BaseAdapterEntity;
import com.belnetec.common.config.GlideTransformConfig;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.MyTextUtils;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 探索首页同城卡片布局
 */
public class FindSameCityHolder<T extends ViewDataBinding> extends BaseHomeCardProvider<T> {

    public FindSameCityHolder(int itemType, ViewGroup parent) {
        // Passes false as the third argument, whereas FindRecommendHolder passes true.
        super(itemType, parent, false);
    }

    @Override
    public void convert(BaseAdapterEntity<?> data, int position) {
        super.convert(data, position);
        if (!(getDataBinding() instanceof ItemFindSameCityUserBinding)) {
            return;
        }
        ItemFindSameCityUserBinding binding = (ItemFindSameCityUserBinding) getDataBinding();
        UserInfoData userInfoData = getUserInfo(data);
        //图片转换，裁剪
        List<Transformation<Bitmap>> transformationList = new ArrayList<>();
        transformationList.add(new CenterCrop());
        // Here the blur flag only affects which avatar URL loadAvatar picks; this card has no lock
        // icon.
        boolean newComerVague = UserUtil.isMaleNewComerVague(userInfoData);
        loadAvatar(binding, userInfoData, newComerVague, transformationList);

        //用户昵称
        binding.tvNickname.setText(userInfoData.getNickName());
        // Only userType 2 shows the real-person badge.
        binding.ivRealPerson.setVisibility((userInfoData.getUserType() == 2) ? View.VISIBLE : View.GONE);
        // VipImageHelper decides the VIP icon from the user data.
        VipImageHelper.setVipIcon(binding.ivVip, userInfoData);
        String city = userInfoData.getUser().getCurrentCity();
        // Cities longer than five characters are cut to five characters plus "...".
        if (city != null && city.length() > 5) {
            city = city.substring(0, 5) + "...";
        }


        int distanceInt = NumberUtil.parseInt(userInfoData.getDistance());
        String distanceStr = null;
        // Parts are appended as distance, city, age. A " | " separator is added only when the
        // builder already holds text, so there is never a leading bar. For example, distance
        // "800m", no city and age "25" gives "800m | 25".
        StringBuilder stringBuilder = new StringBuilder();
        if (distanceInt > 0) {
            distanceStr = UserUtil.getDistance(userInfoData.getDistance());
            stringBuilder.append(distanceStr);
        }
        if (!TextUtils.isEmpty(city)) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append(" | ");
            }
            stringBuilder.append(city);
        }
        String ageStr = UserUtil.getAge(userInfoData.getUser().getAge());
        // An age of "未知" (unknown) is left out entirely.
        if (!TextUtils.equals(ageStr, "未知")) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append(" | ");
            }
            stringBuilder.append(ageStr);
        }


        // distanceStr marks the part to colour green; it remains null when the distance was not
        // positive.
        MyTextUtils.getInstance().fillColor(binding.tvUserInfo, stringBuilder, distanceStr, ResourceWrap.getColor("#39E699"));
        // A null or empty signature becomes "" and its view is hidden, so no empty line takes up
        // space.
        String sign = TextUtils.isEmpty(userInfoData.getUser().getSign()) ? "" : userInfoData.getUser().getSign();
        binding.tvUserSign.setText(sign);
        binding.tvUserSign.setVisibility(TextUtils.isEmpty(sign) ? View.GONE : View.VISIBLE);
    }


    /**
     * URL choice matches FindRecommendHolder: a flagged viewer gets the blurred avatar unless it
     * is empty, and everyone else gets the normal one.
     */
    private void loadAvatar(ItemFindSameCityUserBinding itemFindDetailBinding, UserInfoData userInfoData, boolean newMaleUser, List<Transformation<Bitmap>> transformationList) {
        userInfoData.getUser().getUserResourceList();
        String url;
        if (newMaleUser) {
            url = userInfoData.getBlurredAvatar();
            if (TextUtils.isEmpty(url)) {
                url = userInfoData.getAvatar();
            }
        } else {
            url = userInfoData.getAvatar();
        }
        //加载缩微图
        RequestOptions mRequestOptions = new RequestOptions()
                .transform(
                        new CenterCrop(),
                        new RoundedCornersTransformation(DensityUtil.dip2px(getContext(), 13), 0, RoundedCornersTransformation.CornerType.TOP_LEFT),
                        new RoundedCornersTransformation(DensityUtil.dip2px(getContext(), 4), 0, RoundedCornersTransformation.CornerType.TOP_RIGHT),
                        new RoundedCornersTransformation(DensityUtil.dip2px(getContext(), 4), 0, RoundedCornersTransformation.CornerType.BOTTOM_LEFT),
                        new RoundedCornersTransformation(DensityUtil.dip2px(getContext(), 13), 0, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT))
                .placeholder(new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.color_f2)));

        // The rounded-corner options, applied in sequence, round the top-left and bottom-right
        // corners by 13dp and the other two by 4dp. dip2px converts these to pixels for the
        // current context. The error request, however, uses only the CenterCrop list, so the
        // fallback image is cropped but not rounded.
        RequestBuilder<Drawable> builder = GlideApi.with(itemFindDetailBinding.ivUserAvatar)
                .asDrawable()
                .load(url)
                .apply(mRequestOptions)
                .error(GlideApi.with(itemFindDetailBinding.ivUserAvatar)
                        .asDrawable()
                        .load(GlideTransformConfig.errorDrawable)
                        .transition(GlideOptionUtils.getDrawableTransitionOptions())
                        .transform(GlideOptionUtils.transformationListToArray(transformationList)));
        // No transform is set here because the cropping and rounding already come from the applied
        // RequestOptions.
        builder.transition(GlideOptionUtils.getDrawableTransitionOptions())
                .into(itemFindDetailBinding.ivUserAvatar);
    }

    @Override
    public void onClick(View view, BaseAdapterEntity<?> data, int position) {
        super.onClick(view, data, position);
    }

    /**
     * Returns whatever the base provider decides about consuming the long press.
     */
    @Override
    public boolean onLongClick(View view, BaseAdapterEntity<?> data, int position) {
        return super.onLongClick(view, data, position);
    }
}
