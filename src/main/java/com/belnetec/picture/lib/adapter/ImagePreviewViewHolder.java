/*
 * Binds one picture page of a media preview and decides per item whether to show the
 * burn-after-reading frame, the become-member button and the similarity badge. onBind loads the
 * current user from the Room database and compares that user's id with the owner id in the item's
 * extra info. It then combines vip flags with the item's burned state to set texts and visibility.
 * Countdown state lives in two view tags on tvCountdown, which isCountDowning reads for both
 * onBind and isShowMask. Default reset-hours and similarity texts are replaced from the adapter
 * when it is a PicturePreviewAdapter.
 */
package com.belnetec.picture.lib.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.baselibrary.utils.ConvertUtil;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.baselibrary.utils.MyResourceUtil;
import com.belnetec.baselibrary.widget.PopupTipWindow;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.picture.lib.R;
import com.belnetec.picture.lib.adapter.provider.BasePreviewViewHolder;
import com.belnetec.picture.lib.databinding.ItemPicturePreviewBinding;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class ImagePreviewViewHolder extends BasePreviewViewHolder<LocalMedia, ItemPicturePreviewBinding> {

    /**
     * Fallback used when the adapter is not a PicturePreviewAdapter; it is overwritten with the
     * adapter's value whenever a burned item is bound for a member.
     */
    private String photoBurnResetHours = "24";
    /**
     * Popup text fallback; the adapter's text is read only when the popup is first created.
     */
    private String similarityText = "相似度是指这张照片与ta本人的相似度，最高100%。相似度由AI自动识别，仅供参考。";

    public ImagePreviewViewHolder(int layout, ViewGroup parent) {
        super(layout, parent);
    }


    @Override
    public void onBind(int position, LocalMedia item) {
        super.onBind(position, item);
        UserDetailInfo user = getLastLoginUserForDB();
        if (user == null) {
            user = new UserDetailInfo("");
        }
        // Computed once and reused for the countdown label and the frame, so both agree within one
        // bind.
        boolean countDowning = isCountDowning(item);
        ItemPicturePreviewBinding binding = getDataBinding();
        binding.tvCountdown.setVisibility(countDowning ? View.VISIBLE : View.GONE);

        String similarity = null;
        boolean matched = false;
        //是否显示阅后即焚
        boolean showFrame = false;
        //是否显示成为会员按钮
        boolean showBecomeMember = false;


        if (item instanceof PreviewMedia) {
            PreviewMedia previewMedia = (PreviewMedia) item;
            similarity = previewMedia.getExtraInfo().getSimilarity();
            matched = ConvertUtil.stringToBoolean(previewMedia.getExtraInfo().getHighMatchStatus());

            // The frame applies only when the viewer's id differs from the owner's and
            // burn-after-reading is on for this build flavor.
            if (!TextUtils.equals(user.getUserId(), previewMedia.getExtraInfo().getUserId())
                    && MyResourceUtil.isBurnAfterReading(FlavorUtil.getBuildFlavor(), previewMedia.getExtraInfo().isBurnAfterReading())) {
                showFrame = true;
                //会员或超级会员
                boolean isMember = user.getVipStatus() == 1 || user.getSupVipStatus() == 1;
                boolean burn = previewMedia.getExtraInfo().isBurn();
                if (!burn) {
                    binding.ivBurnAfterReading.setImageResource(R.drawable.picture_preview_burn_after_reading);
                    //普通用户，浏览时间为3秒
                    //会员、超级会员，浏览时间为10秒
                    int countdownTime = isMember ? 10 : 3;
                    //阅后即焚标题
                    binding.tvBurnAfterReading.setText("阅后即焚");
                    binding.tvBurnAfterReading.setTextColor(Color.parseColor("#ffffff"));
                    binding.ivBurnAfterReading.setImageResource(R.drawable.picture_preview_burn_after_reading);
                    binding.tvPressAndHoldTheScreen.setText(String.format("按住屏幕可查看%s秒", countdownTime));
                } else {
                    //阅后即焚标题
                    binding.tvBurnAfterReading.setText("照片已焚毁");
                    binding.tvBurnAfterReading.setTextColor(Color.parseColor("#333333"));
                    binding.ivBurnAfterReading.setImageResource(R.drawable.picture_preview_burned);
                    //会员、超级会员，提示焚毁后可重新查看的时间
                    //普通用户，显示成为会员按钮
                    showBecomeMember = !isMember;
                    String hoursTip;

                    if (isMember) {
                        RecyclerView.Adapter<?> adapter = getBindingAdapter();
                        if (adapter instanceof PicturePreviewAdapter) {
                            // This local shadows the field only inside the if. The format below
                            // reads the field, so it falls back to "24" for other adapters; an
                            // adapter value of "12" puts 12 in the tip.
                            String photoBurnResetHours = ((PicturePreviewAdapter) adapter).photoBurnResetHours;
                            this.photoBurnResetHours = photoBurnResetHours;
                        }
                        hoursTip = String.format("(焚毁后%s小时可重新查看)", photoBurnResetHours);
                    } else {
                        // Non-members are shown the member viewing time, the same 10 seconds used
                        // for countdownTime.
                        hoursTip = String.format("(会员可延长查看时间达%s秒)", 10);
                    }
                    binding.tvPressAndHoldTheScreen.setText(hoursTip);
                }
            }

        }

        if (!showFrame) {
            binding.clFrame.setVisibility(View.GONE);
        } else {
            // While this item is counting down, the frame stays hidden even if it applies.
            if (!countDowning) {
                binding.clFrame.setVisibility(View.VISIBLE);
            } else {
                binding.clFrame.setVisibility(View.GONE);
            }
            // INVISIBLE rather than GONE keeps the button's space; it is set only when the frame
            // applies.
            binding.btBecomeMember.setVisibility(showBecomeMember ? View.VISIBLE : View.INVISIBLE);
        }

        // showMask comes from the base holder; while it is set, the badge is hidden.
        if (showMask) {
            binding.similarityBurningView.setVisibility(View.GONE);
        } else {
            // Items that are not PreviewMedia leave similarity null. A value such as "0" parses to
            // 0 or below and hides the badge.
            if (NumberUtil.parseInt(similarity) <= 0) {
                binding.similarityBurningView.setVisibility(View.GONE);
            } else {
                View similarityView = binding.similarityBurningView;
                binding.similarityBurningView.setVisibility(View.VISIBLE);
                binding.similarityBurningView.setHighSimilarity(matched);
                binding.similarityBurningView.setSimilarityValue(similarity);

                // The preference flag makes the tip appear only until it has once been shown.
                boolean isFirst = !SpUtils.getPreferences().getBoolean("similarity_first", false);
                if (isFirst) {
                    // Posting defers the popup until the view's queue runs it after this bind, and
                    // the popup is then anchored to the badge.
                    similarityView.post(() -> {
                        // The popup is created once per holder and reused on later binds.
                        if (popupTipWindow == null) {

                            RecyclerView.Adapter<?> adapter = getBindingAdapter();

                            if (adapter instanceof PicturePreviewAdapter) {
                                String similarityText = ((PicturePreviewAdapter) adapter).similarityText;
                                this.similarityText = similarityText;
                            }

                            popupTipWindow = new PopupTipWindow(getContext(), this.similarityText, 0.16969697f, false);
                        }
                        popupTipWindow.show(similarityView, -DensityUtil.dip2px(getContext(), 3.0f));
                        SpUtils.getPreferences().putBoolean("similarity_first", true);
                    });
                }
                
            }
        }
    }

    /**
     * Lazily created by the posted runnable in onBind.
     */
    private PopupTipWindow popupTipWindow;

    @Override
    public boolean isCountDowning(LocalMedia item) {
        ItemPicturePreviewBinding binding = getDataBinding();
        Object id = binding.tvCountdown.getTag(R.id.mn_ib_status_bar_view);
        if (id instanceof Long) {
            if ((Long) id == item.getId()) {
                Object tag = binding.tvCountdown.getTag(R.id.action_bar_container);
                if (tag instanceof Boolean) {//是否正在倒计时
                    return (boolean) tag;
                }
            }
        }
        return false;
    }

    /**
     * Queries the user table on each call, from both onBind and isShowMask. It returns the first
     * row, or a blank user with an empty id when the table is empty.
     */
    public UserDetailInfo getLastLoginUserForDB() {
        List<UserDetailInfo> userDetailInfoList = MyRoomDatabase.getInstance(null).getUserDao().getUserDetailList();
        return (userDetailInfoList.size() > 0 ? userDetailInfoList.get(0) : new UserDetailInfo(""));
    }

    @Override
    public boolean isShowMask(LocalMedia item) {
        UserDetailInfo user = getLastLoginUserForDB();
        if (user == null) {
            user = new UserDetailInfo("");
        }

        if (item instanceof PreviewMedia) {
            PreviewMedia previewMedia = (PreviewMedia) item;
            if (TextUtils.equals(user.getUserId(), previewMedia.getExtraInfo().getUserId())) {
                return false;
            } else {
                if (MyResourceUtil.isBurnAfterReading(FlavorUtil.getBuildFlavor(), previewMedia.getExtraInfo().isBurnAfterReading())) {
                    return !isCountDowning(item);
                } else {
                    return false;
                }
            }
        } else {
            return false;
        }
    }

}
