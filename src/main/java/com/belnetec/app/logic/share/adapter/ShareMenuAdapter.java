/*
 * Binds the share menu entries, each carrying a title, an icon resource and a share type. Every
 * entry gets its text and icon. A type 0 entry may also get a reward tip popup, but only when a
 * per-user preference isn't 1, the profile gender is 2, and the app config has positive gift-day
 * values and a description longer than one character. The config is fetched on an IO thread,
 * observed on the main thread and bound to the hosting activity's lifecycle, so the popup is built
 * in onSuccess on the main thread.
 */
package com.belnetec.app.logic.share.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.databinding.ItemShareMenuBinding;
import com.belnetec.baselibrary.widget.PopupTipWindow;
import com.belnetec.common.manager.ConfigManager;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.db.entity.appconfig.AppConfig;
import com.belnetec.db.entity.appconfig.AppConfigContainer;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

public class ShareMenuAdapter extends MyBaseQuickAdapter<ShareMenuAdapter.ShareMenu, MyDataBindingHolder<ShareMenuAdapter.ShareMenu, ItemShareMenuBinding>> {


    public static final class ShareMenu {
        public static final int SHARE_CIRCLE_OF_FRIENDS = 0;
        public static final int SHARE_WECHAT = 1;
        public static final int SHARE_SAVE = 2;
        public static final int SHARE_LINK = 3;
        public static final int SHARE_LINK_TO_CIRCLE_OF_FRIENDS = 4;

        /**
         * Lists the five type constants with SHARE_WECHAT first, ahead of SHARE_CIRCLE_OF_FRIENDS.
         */
        public static int[] SHARE_MENU = {
                SHARE_WECHAT,
                SHARE_CIRCLE_OF_FRIENDS,
                SHARE_SAVE,
                SHARE_LINK,
                SHARE_LINK_TO_CIRCLE_OF_FRIENDS,
        };

        public String title; //分享名称
        public int type; //0分享到朋友圈、1分享到朋友、2保存、3复制分享链接、4复制朋友圈文案
        public int res; //icon
    }

    @Override
    protected MyDataBindingHolder<ShareMenu, ItemShareMenuBinding> onCreateViewHolder(Context context, @NonNull ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_share_menu, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull MyDataBindingHolder<ShareMenu, ItemShareMenuBinding> holder, int position, @NonNull ShareMenu item) {
        holder.setText(R.id.tv_text, item.title);
        holder.setImageResource(R.id.image, item.res);

        if(item.type == 0){
            // The key is the user id followed by "_share_app", for example "42_share_app"; a
            // missing key reads as -1, so the tip is still considered until the stored value is 1.
            if(SpUtils.getPreferences().getInt(ProfileManager.getInstance().getUserId() + "_share_app", -1) != 1){
                UserDetailInfo userModel = ProfileManager.getInstance().getUserModel();
                // gender 2: female user
                if(userModel != null && userModel.getGender() == 2){
                    // This runs on every bind of a type 0 entry that passes these checks, and each
                    // such bind starts its own config request.
                    ConfigManager.getAppConfigContainer(CacheMode.IF_NONE_CACHE_REQUEST)
                            .compose(RxHelper.lifecycle(BaseWeek8Activity.getLifecycleModel(getContext())))
                            .compose(RxHelper.flowableIO2Main())
                            .subscribe(new HttpRxObserver<AppConfigContainer>() {
                                @Override
                                public void onSuccess(AppConfigContainer data) {
                                    AppConfig appConfig = data.getAppConfig();
                                    AppConfig.Gift gift = appConfig.getGift();
                                    String womanShareAppDesc = gift.getWomanShareAppDesc().getValue();
                                    String womanShareAppGiftVipDay = gift.getWomanShareAppGiftVipDay().getValue();
                                    String womanInviteUserGiftVipDay = gift.getWomanInviteUserGiftVipDay().getValue();

                                    // These are the same conditions the share dialog uses to
                                    // decide whether the offer is in effect.
                                    if(NumberUtil.parseInt(womanShareAppGiftVipDay) > 0
                                            && NumberUtil.parseInt(womanInviteUserGiftVipDay) > 0
                                            && !TextUtils.isEmpty(womanShareAppDesc) && womanShareAppDesc.length() > 1){
                                        // The positional arguments put the share reward first and
                                        // the invite reward second; for example, "3" and "1"
                                        // produce a tip offering 3 days for the first share and 1
                                        // extra day per invite.
                                        String string = String.format("首次分享到朋友圈，领%1$s天VIP，每邀请1人注册额外赠送%2$s天VIP", womanShareAppGiftVipDay, womanInviteUserGiftVipDay);
                                        PopupTipWindow popupTipWindow = new PopupTipWindow(getContext(),string, 0.11557789f,false);
                                        popupTipWindow.setBackgroundColor(ResourceWrap.getColor("#e6000000"));
                                        popupTipWindow.setArrowImage(R.drawable.share_poster_arr_down);
                                        popupTipWindow.setMaxWidth(199);
                                        popupTipWindow.setCornerRadius(DensityUtil.dip2px(getContext(), 6));
                                        popupTipWindow.setPadding(DensityUtil.dip2px(getContext(), 12), DensityUtil.dip2px(getContext(), 8), DensityUtil.dip2px(getContext(), 12), DensityUtil.dip2px(getContext(), 8));
                                        View image = holder.getView(R.id.image);
                                        // Posting to the icon's queue delays show until after the
                                        // current bind, so the popup anchors to a view that has
                                        // been laid out.
                                        image.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                popupTipWindow.show(image, -DensityUtil.dip2px(getContext(), 3));
                                            }
                                        });
                                    }
                                }
                            });
                }
            }
        }
    }
}
