/*
 * Binds one user to the square recommendation card on the find screen, writing into an
 * ItemFindRecommendBinding. convert lets the base provider bind first, then returns early if the
 * binding is of another type. Otherwise it takes the user through the inherited getUserInfo and
 * decides whether the viewer should see a blurred avatar, which drives both the lock icon and
 * loadAvatar. It then fills the match score, nickname, online state, badges and a "city | age |
 * distance" info line whose distance part is coloured green. The click handlers only delegate to
 * the base provider.
 */
package com.belnetec.app.logic.main.find.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemFindRecommendBinding;
import com.belnetec.app.logic.main.home.adapter.BaseHomeCardProvider;
import com.belnetec.baselibrary.entity.BaseAdapterEntity;
import com.belnetec.baselibrary.entity.EvalLabel;
import com.belnetec.common.config.GlideTransformConfig;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.MyTextUtils;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 探索首页方形卡片布局
 */
public class FindRecommendHolder<T extends ViewDataBinding> extends BaseHomeCardProvider<T> {
    public FindRecommendHolder(int itemType, ViewGroup parent) {
        // Passes true as the third argument, whereas FindSameCityHolder passes false.
        super(itemType, parent, true);
    }

    @Override
    public void convert(BaseAdapterEntity<?> data, int position) {
        super.convert(data, position);
        // A provider built with a different layout keeps only what super.convert bound.
        if (!(getDataBinding() instanceof ItemFindRecommendBinding)) {
            return;
        }
        ItemFindRecommendBinding binding = (ItemFindRecommendBinding) getDataBinding();
        UserInfoData userInfoData = getUserInfo(data);
        //图片转换，裁剪
        List<Transformation<Bitmap>> transformationList = new ArrayList<>();
        // CenterCrop is the only transformation; it is applied both to the avatar and to the error
        // image.
        transformationList.add(new CenterCrop());
        // One flag drives two things: it shows the lock icon and makes loadAvatar prefer the
        // blurred avatar.
        boolean newComerVague = UserUtil.isMaleNewComerVague(userInfoData);
        if (newComerVague) {
            binding.onlyVipCanViewIcon.setVisibility(View.VISIBLE);
        }else {
            binding.onlyVipCanViewIcon.setVisibility(View.GONE);
        }
        loadAvatar(binding, userInfoData, newComerVague, transformationList);
        // Only a positive score is shown; "%%" is a literal percent sign, so a score of 87 renders
        // as "87%".
        if (userInfoData.getUser().getMatchScore() > 0) {
            binding.tvSimilarity.setText(String.format("%s%%", userInfoData.getUser().getMatchScore()));
            binding.tvSimilarity.setVisibility(View.VISIBLE);
            userInfoData.getUser().getMatchLevel();
        } else {
            binding.tvSimilarity.setVisibility(View.GONE);
        }
        //用户昵称
        binding.tvNickname.setText(userInfoData.getNickName());
        //用户在线状态
        String onlineStatusTxt = userInfoData.getUser().getOnlineStatusTxt();
        // Status 0 hides the indicator. Status 1 uses a green dot and text, defaulting to "在线"
        // (online). Status 2 uses an amber dot with a slightly darker amber text, defaulting to
        // "最近活跃" (recently active). Any other value shows the server text in green only if that
        // text is present, and hides the indicator otherwise.
        switch (userInfoData.getUser().getOnlineStatus()) {
            case 0:
                binding.userOnlineState.setVisibility(View.GONE);
                break;
            case 1:
                binding.userOnlineState.setVisibility(View.VISIBLE);
                binding.pointState.getHelper().setBackgroundColorNormal(Color.parseColor("#39E699"));
                binding.tvState.setTextColor(Color.parseColor("#39E699"));
                binding.tvState.setText(TextUtils.isEmpty(onlineStatusTxt) ? "在线" : onlineStatusTxt);
                break;
            case 2:
                binding.userOnlineState.setVisibility(View.VISIBLE);
                binding.pointState.getHelper().setBackgroundColorNormal(Color.parseColor("#FFC04C"));
                binding.tvState.setTextColor(Color.parseColor("#F1B036"));
                binding.tvState.setText(TextUtils.isEmpty(onlineStatusTxt) ? "最近活跃" : onlineStatusTxt);
                break;
            default:
                if (!TextUtils.isEmpty(onlineStatusTxt)) {
                    binding.userOnlineState.setVisibility(View.VISIBLE);
                    binding.pointState.getHelper().setBackgroundColorNormal(Color.parseColor("#39E699"));
                    binding.tvState.setTextColor(Color.parseColor("#39E699"));
                    binding.tvState.setText(onlineStatusTxt);
                } else {
                    binding.userOnlineState.setVisibility(View.GONE);
                }
                break;
        }
        //用户类型
        binding.ivRealPerson.setVisibility((userInfoData.getUserType() == 2) ? View.VISIBLE : View.GONE);
        // Only newUserStatus 1 shows the newcomer icon. Likewise, only userType 2 shows the
        // real-person badge above; any other value hides each of them.
        binding.ivNewcomer.setVisibility((userInfoData.getNewUserStatus() == 1) ? View.VISIBLE : View.GONE);

        //颜值标签
        boolean hasBeautyTag = false;
        // The badge shows when any style label's name contains "颜值". A null label list counts as
        // no badge, and the loop stops at the first match.
        List<EvalLabel> labels = userInfoData.getUser().getUserStyleLabel();
        if (labels != null) {
            for (EvalLabel evaluationLabel : labels) {
                if (evaluationLabel.getLabelName().contains("颜值")) {
                    hasBeautyTag = true;
                    break;
                }
            }
        }
        binding.ivBeautyTag.setVisibility(hasBeautyTag ? View.VISIBLE : View.GONE);

        String city = userInfoData.getUser().getCurrentCity();
        // Long city names are cut to their first five characters plus "...", so a seven-character
        // name shows as five characters followed by "...".
        if (city != null && city.length() > 5) {
            city = city.substring(0, 5) + "...";
        }


        // Only a distance that parses to a positive integer is added to the info line.
        int distanceInt = NumberUtil.parseInt(userInfoData.getDistance());
        String distanceStr = null;
        // Parts are appended in the order city, age, distance. With all three present the line
        // reads like "city | age | 1.2km".
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(city)) {
            stringBuilder.append(city);
        }
        String ageStr = UserUtil.getAge(userInfoData.getUser().getAge());
        // getAge returns "未知" (unknown) when no age can be shown; in that case the age part is
        // skipped.
        if (!TextUtils.equals(ageStr, "未知")) {
            stringBuilder.append(" | ");
            stringBuilder.append(ageStr);
        }


        if (distanceInt > 0) {
            distanceStr = UserUtil.getDistance(userInfoData.getDistance());
            stringBuilder.append(" | ");
            stringBuilder.append(distanceStr);
        }
        // distanceStr is passed as the part to colour green; it stays null when no distance was
        // appended.
        MyTextUtils.getInstance().fillColor(binding.tvUserInfo, stringBuilder, distanceStr, ResourceWrap.getColor("#39E699"));
    }


    /**
     * For a flagged viewer the blurred avatar is tried first, falling back to the normal avatar
     * when the blurred URL is empty. Every other viewer always gets the normal avatar.
     */
    private void loadAvatar(ItemFindRecommendBinding itemFindDetailBinding, UserInfoData userInfoData, boolean newMaleUser, List<Transformation<Bitmap>> transformationList) {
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
        RequestBuilder<Drawable> builder = GlideApi.with(itemFindDetailBinding.ivCover)
                .asDrawable()
                .load(url)
                .placeholder(R.color.color_f5)
                .error(GlideApi.with(itemFindDetailBinding.ivCover).asDrawable()
                        .load(GlideTransformConfig.errorDrawable)
                        .transition(GlideOptionUtils.getDrawableTransitionOptions())
                        .transform(GlideOptionUtils.transformationListToArray(transformationList)));
        // The main request gets the same transition and CenterCrop as the error request, so
        // success and failure images are framed alike.
        builder.transition(GlideOptionUtils.getDrawableTransitionOptions())
                .transform(GlideOptionUtils.transformationListToArray(transformationList))
                .into(itemFindDetailBinding.ivCover);
    }

    /**
     * Adds nothing to the base click handling; kept as a place for card-specific behaviour.
     */
    @Override
    public void onClick(View view, BaseAdapterEntity<?> data, int position) {
        super.onClick(view, data, position);
    }

    @Override
    public boolean onLongClick(View view, BaseAdapterEntity<?> data, int position) {
        return super.onLongClick(view, data, position);
    }
}
