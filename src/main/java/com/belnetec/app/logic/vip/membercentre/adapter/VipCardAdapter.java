/*
 * Shows the member-centre VIP and SVIP cards as pages. Each list item is an Integer that is itself
 * the view type: 0 binds a VIP card and 1 an SVIP card. On every bind, both binders read the
 * current user profile and show the privilege count held in this adapter, the expiry text and icon
 * for their tier, and the avatar. Card width depends on the item count, and
 * onAttachedToRecyclerView adds the side padding and page margin that let neighbouring cards show
 * inside a ViewPager2.
 */
package com.belnetec.app.logic.vip.membercentre.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.belnetec.app.R;
import com.belnetec.app.databinding.MemberCentreSvipCardBinding;
import com.belnetec.app.databinding.MemberCentreVipCardBinding;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class VipCardAdapter extends MyBaseMultiItemAdapter<Integer, MyDataBindingHolder<Integer,? extends ViewDataBinding>> {

    /**
     * Privilege count on the VIP card, 8 until set. It is read only when a card binds, so a new
     * value appears after the item is bound again.
     */
    private int vipPrivilegeNum = 8;

    /**
     * Same as vipPrivilegeNum but for the SVIP card.
     */
    private int sVipPrivilegeNum = 8;

    public VipCardAdapter() {
        addItemType(0, new MultiItemAdapterListener<Integer, MemberCentreVipCardHolder>() {

            @NonNull
            @Override
            public MemberCentreVipCardHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new MemberCentreVipCardHolder(R.layout.member_centre_vip_card, parent);
            }

            @Override
            public void onBind(@NonNull MemberCentreVipCardHolder holder, int position, @Nullable Integer item) {
                super.onBind(holder, position, item);
                MemberCentreVipCardBinding binding = holder.getDataBinding();
                ViewGroup.LayoutParams lp = binding.getRoot().getLayoutParams();
                // With several cards, each is 48dp narrower than the screen so the next card peeks
                // in. For example, on a 1080px screen at density 3, 48dp is 144px, giving 936px; a
                // single card fills the parent instead.
                if (getItemCount() > 1) {
                    lp.width = ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 48);
                } else {
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                binding.getRoot().setLayoutParams(lp);
                UserDetailInfo userModel = ProfileManager.getInstance().getUserModel();
                // A missing profile is replaced by an empty UserDetailInfo so the tier check and
                // getters below run without null checks and take the not-a-member branch if that
                // model does not count as VIP.
                if (userModel == null) {
                    userModel = new UserDetailInfo("");
                }
                binding.tvVipPrivilegeNum.setText(String.format("尊享%s项特权", vipPrivilegeNum));
                if (UserUtil.isVip(userModel, true)) {
                    // The expiry is stored in seconds and multiplied into milliseconds; the 1000L
                    // literal keeps the product in long arithmetic.
                    long expireTime = (userModel.getVipExpireTime() * 1000L);
                    // %1$s receives the expiry date formatted as year, month and day, and %2$s the
                    // days remaining that UserUtil computes from the same millisecond time.
                    String expiryDate = String.format("有效期至 %1$s·剩余%2$s天", DateUtils.formatUnixTime(expireTime, "yyyy年MM月dd日"), UserUtil.getExpireTimeDays(expireTime));
                    binding.tvVipState.setText(expiryDate);
                    binding.ivVip.setImageResource(R.drawable.vip_card_vip_ic);
                } else {
                    binding.tvVipState.setText("暂未开通会员");
                    binding.ivVip.setImageResource(R.drawable.vip_card_vip_expire_ic);
                }
                ImageFilterView ivVipCardAvatar = binding.ivVipCardAvatar;
                // The avatar is decoded at a 29dp square and centre-cropped, so the request size
                // matches the small badge rather than the full image.
                GlideApi.with(ivVipCardAvatar)
                        .load(userModel.getAvatar())
                        .override(DensityUtil.dip2px(getContext(), 29))
                        .transform(new CenterCrop())
                        .into(ivVipCardAvatar);
            }

        }).addItemType(1, new MultiItemAdapterListener<Integer, MemberCentreSVipCardHolder>() {

            @NonNull
            @Override
            public MemberCentreSVipCardHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new MemberCentreSVipCardHolder(R.layout.member_centre_svip_card, parent);
            }

            @Override
            public void onBind(@NonNull MemberCentreSVipCardHolder holder, int position, @Nullable Integer item) {
                super.onBind(holder, position, item);
                MemberCentreSvipCardBinding binding = holder.getDataBinding();
                ViewGroup.LayoutParams lp = binding.getRoot().getLayoutParams();
                if (getItemCount() > 1) {
                    lp.width = ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 48);
                } else {
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                binding.getRoot().setLayoutParams(lp);
                UserDetailInfo userModel = ProfileManager.getInstance().getUserModel();
                if (userModel == null) {
                    userModel = new UserDetailInfo("");
                }
                binding.tvVipPrivilegeNum.setText(String.format("尊享%s项特权", sVipPrivilegeNum));
                // The SVIP check is made once and reused for both the expiry text and the icon, so
                // the two cannot disagree within one bind.
                boolean isSvip = UserUtil.isSVip(userModel, true);
                if (isSvip) {
                    // Uses the SVIP expiry field, not the VIP one, converted from seconds to
                    // milliseconds as in the VIP card.
                    long expireTime = (userModel.getSupVipExpireTime() * 1000L);
                    String expiryDate = String.format("有效期至 %1$s·剩余%2$s天", DateUtils.formatUnixTime(expireTime, "yyyy年MM月dd日"), UserUtil.getExpireTimeDays(expireTime));
                    binding.tvVipState.setText(expiryDate);
                } else {
                    binding.tvVipState.setText("暂未开通会员");
                }
                if (isSvip) {
                    binding.ivVip.setImageResource(R.drawable.vip_card_svip_ic);
                } else {
                    binding.ivVip.setImageResource(R.drawable.vip_card_svip_expire_ic);
                }
                ImageFilterView ivVipCardAvatar = binding.ivVipCardAvatar;
                GlideApi.with(ivVipCardAvatar)
                        .load(userModel.getAvatar())
                        .override(DensityUtil.dip2px(getContext(), 29))
                        .transform(new CenterCrop())
                        .into(ivVipCardAvatar);
            }

        }).onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<Integer>() {

            @Override
            public int onItemViewType(int position, @NonNull List<? extends Integer> list) {
                // The item's value is returned unchanged as its view type, so only values 0 and 1
                // map to a registered card binder.
                return list.get(position);
            }

        });

    }

    /**
     * Sets the count the SVIP card shows; it does not notify the adapter, so the count changes on
     * screen only when the card is next bound.
     */
    public void setSVipPrivilegeNum(int number) {
        this.sVipPrivilegeNum = number;
    }

    public void setVipPrivilegeNum(int number) {
        this. vipPrivilegeNum = number;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The 14dp side padding, together with clipToPadding off, lets neighbouring pages draw
        // inside the padding instead of being clipped at the list edge.
        recyclerView.setPadding(DensityUtil.dip2px(getContext(), 14), 0, DensityUtil.dip2px(getContext(), 14), 0);
        recyclerView.setClipToPadding(false);
        // ViewPager2 hosts its pages in an inner RecyclerView, so this parent check finds the
        // pager. The pager is then set not to clip, and a 10dp margin is placed between pages.
        if(recyclerView.getParent() instanceof ViewPager2){
            ViewPager2 vp = (ViewPager2)recyclerView.getParent();
            vp.setClipToPadding(false);
            final CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
            compositePageTransformer.addTransformer(new MarginPageTransformer((int) BannerUtils.dp2px(10)));
            // setPageTransformer replaces any transformer set earlier on this pager, so the margin
            // transformer is the only one applied.
            vp.setPageTransformer(compositePageTransformer);
        }

    }

    /**
     * Typed holder that ties the VIP card layout to its generated binding, so the VIP binder can
     * read the binding's views directly.
     */
    private static class MemberCentreVipCardHolder extends MyDataBindingHolder<Integer, MemberCentreVipCardBinding> {

        public MemberCentreVipCardHolder(int layoutResId, @NonNull ViewGroup parent) {
            super(layoutResId, parent);
        }

    }

    /**
     * The SVIP counterpart of MemberCentreVipCardHolder, tied to the SVIP card layout and its
     * binding.
     */
    private static class MemberCentreSVipCardHolder extends MyDataBindingHolder<Integer, MemberCentreSvipCardBinding> {

        public MemberCentreSVipCardHolder(int layoutResId, @NonNull ViewGroup parent) {
            super(layoutResId, parent);
        }

    }

}
