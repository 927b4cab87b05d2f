/*
 * Binds user records into follow/fan list rows: a cropped, rounded avatar that is blurred for
 * users flagged by UserUtil, badge icons, the nickname, a one-line summary of distance, city, age
 * and profession, and an action control. The `type` given to the constructor is fixed for the
 * adapter's life, can be read back through getType, and at bind time chooses which of the two
 * action views is shown and how the button looks.
 */
package com.belnetec.app.logic.user.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemFollowsAndFansBinding;
import com.belnetec.app.logic.vip.VipImageHelper;
import com.belnetec.common.config.GlideTransformConfig;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class FollowsAndFansAdapter extends MyBaseQuickAdapter<UserInfoData, MyDataBindingHolder<UserInfoData, ItemFollowsAndFansBinding>> {

    /**
     * Only the values 1, 2 and 3 change the action views' visibility; any other value leaves both
     * views as the recycled row last had them.
     */
    private int type;

    public FollowsAndFansAdapter(int type) {
        super();
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @Override
    protected MyDataBindingHolder<UserInfoData, ItemFollowsAndFansBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_follows_and_fans, parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<UserInfoData, ItemFollowsAndFansBinding> holder, int position, UserInfoData item) {
        ItemFollowsAndFansBinding dataBinding = holder.getDataBinding();
        boolean isVague = UserUtil.isMaleNewComerVague(item);
        // Glide applies these in list order: center-crop first, then the optional blur (radius 25,
        // sampling 1), then 6dp rounded corners, so the corners are cut on the final, blurred
        // image.
        List<Transformation<Bitmap>> transformations = new ArrayList<>();
        transformations.add(new CenterCrop());
        if (isVague) {
            transformations.add(new BlurTransformation(25, 1));
        }
        transformations.add(new RoundedCorners(DensityUtil.dip2px(getContext(),6)));

        GlideApi.with(dataBinding.ivAvatar)
                .load(item.getAvatar())
                .error(GlideApi.with(dataBinding.ivAvatar).load(GlideTransformConfig.errorDrawable))
                .transform(transformations.toArray(new Transformation[0]))
                .into(dataBinding.ivAvatar);

        //认证图标显示
        int userType = item.getUserType();
        boolean isAuth;
        // Only userType 2 shows the real-person badge; every other value hides it.
        if (userType == 2) {
            isAuth = true;
        } else {
            isAuth = false;
        }
        dataBinding.ivRealPerson.setVisibility(isAuth ? View.VISIBLE : View.GONE);

        // The newcomer badge is shown only when the status is exactly 1.
        boolean newComer = item.getNewUserStatus() == 1;
        dataBinding.ivNewcomer.setVisibility(newComer ? View.VISIBLE : View.GONE);
        // The selected state follows isBrowsed, so any state-based styling on the nickname
        // switches with it.
        dataBinding.tvNickname.setSelected(item.isBrowsed());
        String nickname = item.getNickName();
        dataBinding.tvNickname.setText(nickname);
        VipImageHelper.setVipIcon(dataBinding.ivVip, item);

        // getCurrentCity must not return null, since length() is called on it. Names longer than
        // five characters keep the first five: "Los Angeles" becomes "Los A...".
        String currentCity = item.getUser().getCurrentCity();
        if (currentCity.length() > 5) {
            currentCity = currentCity.substring(0, 5) + "...";
        }

        // With a positive distance the result is "<distance> | City | 25". Without one it is "City
        // | 25 | Engineer", or "City | 25" when the profession is empty. The profession is never
        // shown together with a distance.
        StringBuilder info = new StringBuilder();

        boolean showDistance = false;
        // The distance arrives as text and is parsed here. Zero, negative or
        // unparsable-to-positive values skip the distance segment.
        if (NumberUtil.parseInt(item.getDistance()) > 0) {
            showDistance = true;
            info.append(UserUtil.getDistance(item.getDistance()));
            info.append(" | ");
        }
        info.append(currentCity);
        info.append(" | ");
        info.append(item.getUser().getAge());
        if (!showDistance && !TextUtils.isEmpty(item.getUser().getProfessional())) {
            info.append(" | ");
            info.append(item.getUser().getProfessional());
        }
        dataBinding.tvInfo.setText(info);

        int likeStatus = item.getLikeStatus();
        item.getLikeMeStatus();
        // Type 1 keeps the button visible with whatever text and background the layout, or a
        // previous bind, gave it.
        if (type == 1) {
            dataBinding.tvSubmit.setVisibility(View.GONE);
            dataBinding.ibtSubmit.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            //若likeStatus=1，显示相互关注
            dataBinding.tvSubmit.setVisibility(View.GONE);
            dataBinding.ibtSubmit.setVisibility(View.VISIBLE);
            // Both branches set both the text and the background, so a recycled row never keeps
            // the other state's look. Status 1 shows the mutual-follow drawable with no text;
            // anything else shows a follow label on a #232323 background.
            if (likeStatus == 1) {
                dataBinding.ibtSubmit.setText("");
                dataBinding.ibtSubmit.getHelper().setBackgroundDrawableNormal(ResourceWrap.getDrawable(getContext(), R.drawable.my_follow_list_like_each_other));
            } else {
                dataBinding.ibtSubmit.setText("关注");
                dataBinding.ibtSubmit.getHelper().setBackgroundColorNormal(ResourceWrap.getColor("#232323"));
            }
        } else if (type == 3) {
            // Type 3 swaps in the plain text view and hides the button.
            dataBinding.tvSubmit.setVisibility(View.VISIBLE);
            dataBinding.ibtSubmit.setVisibility(View.GONE);
        }
    }
}
