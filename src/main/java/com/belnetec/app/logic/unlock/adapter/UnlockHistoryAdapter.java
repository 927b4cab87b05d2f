/*
 * Renders a list of QuickMultipleEntity<UserInfoData> rows of two kinds, chosen by each entity's
 * getItemType. Type 100010 is a full-span date header whose content is a millisecond timestamp
 * string. Type 0 is a user row showing an avatar, nickname, real-person icon and VIP badge. A
 * header reads "今天" when its timestamp falls on the same local day as the server time; otherwise
 * it shows day and month, with the year added when it differs from the server's year. Whether a
 * user row's avatar is blurred depends on the constructor's sceneType, the viewer's VIP privilege
 * and a newcomer check.
 */
package com.belnetec.app.logic.unlock.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemHeaderTextViewBinding;
import com.belnetec.app.databinding.ItemUnlockHistoryBinding;
import com.belnetec.app.logic.vip.VipImageHelper;
import com.belnetec.baselibrary.entity.QuickMultipleEntity;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class UnlockHistoryAdapter extends MyBaseMultiItemAdapter<QuickMultipleEntity<UserInfoData>, MyDataBindingHolder<QuickMultipleEntity<UserInfoData>, ? extends ViewDataBinding>> {

    /**
     * Fixed at construction. "look_me" makes the blur follow the viewer's VIP privilege; any other
     * value, including "me_look_who", leaves the decision to UserUtil.isVague.
     */
    private String sceneType;

    public UnlockHistoryAdapter(String sceneType) {
        this.sceneType = sceneType;
        // 100010: date header row
        addItemType(100010, new MultiItemAdapterListener<QuickMultipleEntity<UserInfoData>, HeadViewHolder>() {

            @Override
            public HeadViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup group, int viewType) {
                return new HeadViewHolder(R.layout.item_header_text_view, group);
            }

            @Override
            public void onBind(@NonNull HeadViewHolder holder, int position, QuickMultipleEntity<UserInfoData> userInfoDataQuickMultipleEntity) {
                super.onBind(holder, position, userInfoDataQuickMultipleEntity);
                TextView textView = holder.getView(R.id.tv_title);
                // A new formatter is built on every bind, using the default locale. The day comes
                // before the month.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM月");
                String content = userInfoDataQuickMultipleEntity.getContent();
                // content must parse as a long, or the bind throws NumberFormatException. The
                // comparison uses server time and the device's default time zone.
                if (isSameDay(Long.parseLong(content), DateTimeManager.getInstance().getServerTime(), TimeZone.getDefault())) {
                    textView.setText("今天");
                } else {
                    // The year is compared by DateUtils.formatYear on both instants, so any header
                    // from an earlier or later year takes the longer format below.
                    if (DateUtils.formatYear(Long.parseLong(content)) == DateUtils.formatYear(DateTimeManager.getInstance().getServerTime())) {
                        String s = simpleDateFormat.format(Long.parseLong(content));
                        SpannableString spannableString = new SpannableString(s);
                        // The span starts at the first slash and runs to the end. The slash and
                        // the month text after it turn grey at 12 dip, while the day number keeps
                        // the default style.
                        int firstIndex = s.indexOf("/");
                        if(firstIndex >= 0) {
                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#AAAAB7")), firstIndex, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(new AbsoluteSizeSpan(12, true), firstIndex, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        textView.setText(spannableString);
                    } else {
                        // The year is prefixed here, so the first slash follows the year. The
                        // grey, smaller span then covers both day and month, and only the year
                        // keeps the default style.
                        simpleDateFormat = new SimpleDateFormat("yy年/dd/MM月");
                        String s = simpleDateFormat.format(Long.parseLong(content));
                        SpannableString spannableString = new SpannableString(s);
                        int firstIndex = s.indexOf("/");
                        if(firstIndex >= 0) {
                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#AAAAB7")), firstIndex, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(new AbsoluteSizeSpan(12, true), firstIndex, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        textView.setText(spannableString);
                    }
                }

            }

            // Headers span the full row width when the list is laid out in a grid.
            @Override
            public boolean isFullSpanItem(int position) {
                return true;
            }
        }).addItemType(0, new MultiItemAdapterListener<QuickMultipleEntity<UserInfoData>, UnlockHistoryViewHolder>() {

            @Override
            public UnlockHistoryViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup group, int viewType) {
                return new UnlockHistoryViewHolder(R.layout.item_unlock_history, group);
            }

            @Override
            public void onBind(@NonNull UnlockHistoryViewHolder holder, int position, QuickMultipleEntity<UserInfoData> userInfoDataQuickMultipleEntity) {
                super.onBind(holder, position, userInfoDataQuickMultipleEntity);
                UserInfoData userInfoData = userInfoDataQuickMultipleEntity.getRealEntity();
                boolean vague = UserUtil.isVague(userInfoData, -1);
                ItemUnlockHistoryBinding binding = holder.getDataBinding();
                // The raw list gathers the Glide transformations: an optional blur, then
                // CenterCrop.
                List transformationList = new ArrayList<>();
                // For "look_me" with a loaded profile, the isVague result is replaced outright:
                // the avatar is blurred exactly when the viewer lacks the VIP privilege. With a
                // null profile, the isVague result stands.
                if(TextUtils.equals(sceneType, "look_me")) {
                    UserDetailInfo userDetailInfo = ProfileManager.getInstance().getUserModel();
                    if(userDetailInfo != null) {
                        boolean hasVipPrivate = UserUtil.hasVipPrivate(userDetailInfo, false);
                        if(!hasVipPrivate) {
                            vague = true;
                        } else {
                            vague = false;
                        }
                    }
                } else if(TextUtils.equals(sceneType, "me_look_who")) {
                }

                // The newcomer check can only add blur; it never removes blur decided above.
                if(!vague) {
                    vague = UserUtil.isMaleNewComerVague(userInfoData);
                }

                if (vague) {
                    // BlurTransformation downsamples the image by the sampling factor before
                    // blurring it with the given radius.
                    int blurRadius = 25;
                    int sampling = 2;
                    transformationList.add(new BlurTransformation(blurRadius, sampling));
                }

                // Corner radius is 12dp converted to pixels, so a screen with density 3 gives 36
                // pixels.
                int RoundRadius = DensityUtil.dip2px(UnlockHistoryAdapter.this.getContext(), 12f);
                binding.ivCover.setRound(RoundRadius);
                transformationList.add(new CenterCrop());
                String strUrl = userInfoData.getAvatar();
                GlideApi.with(binding.ivCover).load(strUrl)
                        .transition(GlideOptionUtils.getDrawableTransitionOptions())
                        .transform(GlideOptionUtils.transformationListToArray(transformationList))
                        .into(binding.ivCover);


                binding.tvNickname.setText(userInfoData.getNickName());
                // 0 and 8 are View.VISIBLE and View.GONE, so the icon shows only when
                // getUserType() is 2.
                int realPersonIconRes = userInfoData.getUserType() == 2 ? 0 : 8;
                binding.ivRealPerson.setVisibility(realPersonIconRes);

                // Each size is converted from dp and cast to int, which drops any fractional
                // pixel.
                VipImageHelper.setVipIcon(
                        binding.ivVip, userInfoData,
                        false,
                        false,
                        Pair.create((int) DensityUtil.dp2px(25), (int) DensityUtil.dp2px(8)),
                        Pair.create((int) DensityUtil.dp2px(31), (int) DensityUtil.dp2px(8)),
                        Pair.create((int) DensityUtil.dp2px(30), (int) DensityUtil.dp2px(8)),
                        Pair.create((int) DensityUtil.dp2px(35), (int) DensityUtil.dp2px(8))
                );
            }
        }).onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<QuickMultipleEntity<UserInfoData>>() {

                    @Override
                    public int onItemViewType(int position, @NonNull List<? extends QuickMultipleEntity<UserInfoData>> list) {
                        // The view type comes straight from the entity, so every item must carry
                        // 100010 or 0, the only two types registered above.
                        return list.get(position).getItemType();
                    }
                });
    }

    @Override
    public boolean isFullSpanItem(int position) {
        // Only delegates. Headers get their full span from their own listener's override.
        return super.isFullSpanItem(position);
    }

    private static class HeadViewHolder extends MyDataBindingHolder<QuickMultipleEntity<UserInfoData>, ItemHeaderTextViewBinding> {

        public HeadViewHolder(int resId, ViewGroup parent) {
            super(resId, parent);
        }
    }

    private static class UnlockHistoryViewHolder extends MyDataBindingHolder<QuickMultipleEntity<UserInfoData>, ItemUnlockHistoryBinding> {

        public UnlockHistoryViewHolder(int resId, ViewGroup parent) {
            super(resId, parent);
        }
    }

    /**
     * Two instants match only if they are less than 24 hours apart and fall on the same day index
     * in timeZone. With a +8h offset, 0 ms gives day 0, while 57,600,000 ms (16 hours later) gives
     * (57,600,000 + 28,800,000) / 86,400,000 = 1. They are therefore different days even though
     * they are under 24 hours apart.
     */
    public static boolean isSameDay(final long time1, final long time2, TimeZone timeZone) {
        long interval = time1 - time2;
        return interval < 86400000 && interval > -1 * 86400000
                && millis2Days(time1, timeZone)
                == millis2Days(time2, timeZone);
    }

    private static long millis2Days(final long millis, TimeZone timeZone) {
        // The local offset is added before the integer division, so each day index counts local
        // calendar days. Java division truncates toward zero, so a sum between -86,399,999 and 0
        // also gives index 0.
        return (millis + timeZone.getOffset(millis)) / 86400000;
    }
}
