/*
 * Lists WeChat entries plus an add row, using two view types read from each item's getItemType: 0
 * for an entry with its QR code, audit state and default/delete controls, and 1 for a row whose
 * underlined link opens EditWeChatIDActivity. setList appends an add row while fewer than
 * MAX_WECHAT_NUM entries are given, and getItemCount caps the rows shown at MAX_WECHAT_NUM. With
 * the cap at 1, the list shows either the first entry or the add row alone.
 */
package com.belnetec.app.logic.wechat.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.logic.im.chatinput.panel.wechat.EditWeChatIDActivity;
import com.belnetec.baselibrary.entity.WechatInfo;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MyWechatAdapter extends MyBaseMultiItemAdapter<WechatInfo, MyDataBindingHolder<WechatInfo, ? extends ViewDataBinding>> {

    /**
     * Both the cap on shown rows and the threshold for appending the add row; at 2, one entry
     * would appear together with the add row.
     */
    public static final int MAX_WECHAT_NUM = 1;

    public MyWechatAdapter() {
        addItemType(0, new MultiItemAdapterListener<WechatInfo, MyWechatViewHolder>() {
            @Override
            public MyWechatViewHolder onCreate(Context context, ViewGroup viewGroup, int viewType) {
                return new MyWechatViewHolder(R.layout.item_my_wechat, viewGroup);
            }

            @Override
            public void onBind(MyWechatViewHolder modelViewHolder, int modelPosition, WechatInfo modelData) {
                super.onBind(modelViewHolder, modelPosition, modelData);
                ImageView ivWechatQr =  modelViewHolder.getView(R.id.wechat_qr);
                modelViewHolder.setText(R.id.tv_wechat, String.format("微信号：%s", modelData.getWechat()));
                // The QR is cropped and rounded to 4 dp; on load failure the same transforms are
                // applied to a flat color_f2 drawable.
                GlideApi.with(ivWechatQr)
                        .load(modelData.getWechatQrUrl())
                        .error(GlideApi.with(ivWechatQr)
                                .asDrawable()
                                .load(new ColorDrawable(ResourceWrap.getColor(modelViewHolder.itemView.getContext(), R.color.color_f2)))
                                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(modelViewHolder.itemView.getContext(), 4))))
                        .transform( new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(MyWechatAdapter.this.getContext(), 4)))
                        .into(ivWechatQr);
                // Statuses 1 and 2 hide the opinion group, and 3 shows it with the remark; any
                // other value matches no case and leaves the icon and group as they were last
                // bound.
                switch (modelData.getAuditStatus()) {
                    case 1:
                        modelViewHolder.setImageResource(R.id.iv_audit_state, R.drawable.audit_ing);
                        modelViewHolder.setGone(R.id.group_audit_opinion, true);
                        break;
                    case 2:
                        modelViewHolder.setImageResource(R.id.iv_audit_state, R.drawable.audit_pass);
                        modelViewHolder.setGone(R.id.group_audit_opinion, true);
                        break;
                    case 3:
                        modelViewHolder.setImageResource(R.id.iv_audit_state, R.drawable.audit_not_passed);
                        modelViewHolder.setText(R.id.tv_iv_audit_opinion, String.format("审核意见：%s", modelData.getRemark()));
                        modelViewHolder.setGone(R.id.group_audit_opinion, false);
                        break;
                }
                TextView btSetDefaultWechat = modelViewHolder.getView(R.id.bt_setting_default);
                // The button is disabled for the entry in use, so it acts as "set default" only on
                // other entries, and there it is visible only once auditStatus is 2.
                btSetDefaultWechat.setEnabled(!modelData.isUse());
                if (modelData.isUse()) {
                    btSetDefaultWechat.setText("当前默认");
                    btSetDefaultWechat.setVisibility(View.VISIBLE);
                    modelViewHolder.setGone(R.id.tv_delete, true);
                } else {
                    btSetDefaultWechat.setText("设为默认");
                    modelViewHolder.setGone(R.id.tv_delete, false);
                    btSetDefaultWechat.setVisibility(modelData.getAuditStatus() == 2 ? View.VISIBLE : View.GONE);
                }
                modelViewHolder.getView(R.id.tv_delete).setVisibility(modelData.isUse()? View.GONE : View.VISIBLE);
            }
        }).addItemType(1, new MultiItemAdapterListener<WechatInfo, AddMyWechatViewHolder>() {
            // Type 1 add row: its only content is a clickable label that opens the WeChat ID
            // editor.
            @Override
            public AddMyWechatViewHolder onCreate(Context context, ViewGroup viewGroup, int viewType) {
                return new AddMyWechatViewHolder(R.layout.item_wechat_list_add, viewGroup);
            }

            @Override
            public void onBind(AddMyWechatViewHolder modelViewHolder, int modelPosition, WechatInfo modelData) {
                super.onBind(modelViewHolder, modelPosition, modelData);
                TextView tvAddWx =  modelViewHolder.getView(R.id.tv_add_wx);
                SpannableString spannableString = new SpannableString("添加微信号");
                //设置弄可以点击
                tvAddWx.setMovementMethod(LinkMovementMethod.getInstance());
                //去掉点击后背景颜色
                tvAddWx.setHighlightColor(ResourceWrap.getColor(MyWechatAdapter.this.getContext(),R.color.ps_color_transparent));
                // The span covers characters 0 to 5, the whole five-character label, so a tap
                // anywhere on the text fires onClick.
                spannableString.setSpan(new ClickableSpan() {
                    // Draws the label in a fixed colour with an underline instead of the default
                    // link style.
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#AAAAB7"));
                        ds.setUnderlineText(true);
                    }

                    @Override
                    public void onClick(@NonNull View widget) {
                        boolean next = true;
                        // The paid check runs only when the add row sits past position 0; with
                        // MAX_WECHAT_NUM at 1, the add row is appended only to an empty list, so
                        // it always sits at position 0.
                        if (modelPosition > 0) {
                            // If no activity is found or the user already has VIP privilege, next
                            // stays true and the editor opens directly; otherwise the result of
                            // checkPermission decides.
                            BaseWeek8Activity<ViewDataBinding, Week8ViewModel> week8Activity = BaseWeek8Activity.getWeek8Activity(MyWechatAdapter.this.getContext());
                            //非付费用户需检查权限
                            if (week8Activity != null
                                    && !UserUtil.hasVipPrivate(week8Activity.getViewModel().getSelfInfo(), true)) {
                                int type = VipHelper.getNeedVipType(null, 0);
                                next = week8Activity.getViewModel().checkPermission(type, 1, 2);
                            }
                        }
                        if (next) {
                            Intent intent = new Intent(MyWechatAdapter.this.getContext(), EditWeChatIDActivity.class);
                            LaunchManager.startActivity(MyWechatAdapter.this.getContext(), intent);
                        }
                    }
                }, 0, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvAddWx.setText(spannableString);
            }
        }).onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<WechatInfo>() {
            // The view type comes straight from each item, so every item must report 0 or 1, the
            // two registered types.
            @Override
            public int onItemViewType(int position, @NonNull List<? extends WechatInfo> list) {
                return list.get(position).getItemType();
            }
        });
    }

    /**
     * Example: setList with three entries shows only the first; with none, the single row is the
     * add row.
     */
    @Override
    protected int getItemCount(@NonNull List<? extends WechatInfo> items) {
        return Math.min(super.getItemCount(items), MAX_WECHAT_NUM);
    }

    /**
     * Copies the input so the caller's collection is not modified, and treats null as empty; the
     * appended WechatInfo is built with 1, the add row's view type.
     */
    @Override
    public void setList(@Nullable Collection<? extends WechatInfo> list) {
        List<WechatInfo> tempList = new ArrayList<>();
        if (list != null) {
            tempList.addAll(list);
        }
        if (tempList.size() < MAX_WECHAT_NUM) {
            WechatInfo wechatInfo = new WechatInfo(1);
            tempList.add(wechatInfo);
        }
        super.setList(tempList);
    }
}
