/*
 * Picks a membership badge for a user and loads it into an ImageView, or hides the view when no
 * badge applies. The two short overloads fill in defaults and pass to the full one: isWoman false,
 * year icons off, and four width and height pairs converted from dp to pixels. The full overload
 * checks SVIP first and then VIP. When isWoman is true and gender is 2, only the VIP check and the
 * VIP drawables are used. Glide loads each chosen drawable at the pixel size matched to its tier
 * and year flag.
 */
package com.belnetec.app.logic.vip;

import android.view.View;
import android.widget.ImageView;

import androidx.core.util.Pair;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.app.R;
import com.belnetec.baselibrary.connector.IUser;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.db.entity.user.SimpleUser;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.GlideApi;

/**
 * @Description: VIP图片帮助类
 */
public class VipImageHelper {

    /**
     * With isWoman passed as false, the SVIP check runs for every user.
     */
    public static void setVipIcon(ImageView view, IUser user) {
        setVipIcon(view, user, false);
    }

    public static void setVipIcon(ImageView ivVip, IUser user, boolean isWoman) {
        // Pairs are width and height in the order VIP, SVIP, year VIP, year SVIP. Because
        // useYearVipIcon is false here, only the first two are read: an SVIP gets 46 by 12 dp and
        // a VIP gets 37 by 12 dp.
        setVipIcon(ivVip, user, isWoman, false,
                Pair.create((int) (DensityUtil.dp2px(37.0F)), (int) (DensityUtil.dp2px(12.0F))),
                Pair.create((int) (DensityUtil.dp2px(46.0F)), (int) (DensityUtil.dp2px(12.0F))),
                Pair.create((int) (DensityUtil.dp2px(60.0F)), (int) (DensityUtil.dp2px(13.0F))),
                Pair.create((int) (DensityUtil.dp2px(70.0F)), (int) (DensityUtil.dp2px(13.0F))));
    }

    public static void setVipIcon(ImageView ivVip, IUser user, boolean isWoman, boolean useYearVipIcon, Pair<Integer, Integer> vipSize, Pair<Integer, Integer> svipSize, Pair<Integer, Integer> vipYearSize, Pair<Integer, Integer> svipYearSize) {
        // A null view makes the call a no-op, so callers may pass an unbound view.
        if (ivVip == null) {
            return;
        }
        if (user == null) {
            // A null user becomes an empty SimpleUser, so the UserUtil checks and getGender below
            // are never called on null.
            user = new SimpleUser();
        }
        int resId;
        // gender 2: women only show the plain VIP icon
        if (!isWoman || user.getGender() != 2) {
            if (UserUtil.isSVip(user, false)) {
                // Visibility is written only when it differs, so a view that is already visible is
                // left alone.
                if (ivVip.getVisibility() != View.VISIBLE) {
                    ivVip.setVisibility(View.VISIBLE);
                }
                // A year icon needs both the caller's opt-in and year membership. With
                // useYearVipIcon true, a year SVIP gets 70 by 13 dp and vip_card_year_svip_ic.
                boolean isYearVip = useYearVipIcon && UserUtil.isYearVip(user);
                int width = isYearVip ? svipYearSize.first : svipSize.first;
                int height = isYearVip ? svipYearSize.second : svipSize.second;
                resId = isYearVip ? R.drawable.vip_card_year_svip_ic : R.drawable.vip_card_svip_ic;
                // override decodes at exactly the chosen pixel size, and CenterCrop fills that
                // size.
                GlideApi.with(ivVip).load(resId).override(width, height).transform(new CenterCrop()).into(ivVip);
            } else if (UserUtil.isVip(user, false)) {
                if (ivVip.getVisibility() != View.VISIBLE) {
                    ivVip.setVisibility(View.VISIBLE);
                }
                boolean isYearVip = useYearVipIcon && UserUtil.isYearVip(user);
                int width = isYearVip ? vipYearSize.first : vipSize.first;
                int height = isYearVip ? vipYearSize.second : vipSize.second;
                resId = isYearVip ? R.drawable.vip_card_year_vip_ic : R.drawable.vip_card_vip_ic;
                GlideApi.with(ivVip).load(resId).override(width, height).transform(new CenterCrop()).into(ivVip);
            } else if (ivVip.getVisibility() != View.GONE) {
                ivVip.setVisibility(View.GONE);
            }
        } else {
            // Even a user who would pass the SVIP check reaches only this VIP check, and gets the
            // VIP drawables and sizes.
            if (UserUtil.isVip(user, false)) {
                if (ivVip.getVisibility() != View.VISIBLE){
                    ivVip.setVisibility(View.VISIBLE);
                }
                boolean isYearVip = useYearVipIcon && UserUtil.isYearVip(user);
                int width = isYearVip ? vipYearSize.first : vipSize.first;
                int height = isYearVip ? vipYearSize.second : vipSize.second;
                resId = isYearVip ? R.drawable.vip_card_year_vip_ic : R.drawable.vip_card_vip_ic;
                GlideApi.with(ivVip).load(resId).override(width, height).transform(new CenterCrop()).into(ivVip);
            } else if (ivVip.getVisibility() != View.GONE) {
                ivVip.setVisibility(View.GONE);
            }
        }
    }
}
