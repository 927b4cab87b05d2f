/*
 * Payment-method rows with a single selection stored as an index in selectPos. setList selects the
 * first row of any non-empty list, the owner's item clicks change the index, and
 * getCurrentPaymentOption turns it back into an item. The "weixin" and "alipay" keys use bundled
 * drawables; every other key uses its ico URL.
 */
package com.belnetec.app.logic.payment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemUpfrontPaymentOptionsBinding;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.paymentlibrary.entity.PaymentConfigInfo;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

import java.util.Collection;

public class UpfrontPaymentAdapter extends MyBaseQuickAdapter<PaymentConfigInfo, MyDataBindingHolder<PaymentConfigInfo, ItemUpfrontPaymentOptionsBinding>> {

    /**
     * -1 means no row is selected; it stays -1 until setList gets a non-empty list or setSelectPos
     * is called.
     */
    private int selectPos = -1;


    /**
     * Only stores the index; the caller must notify the adapter so that the checkboxes redraw.
     */
    public void setSelectPos(int pos){
        selectPos = pos;
    }

    public int getSelectPos(){
        return selectPos;
    }

    @Override
    protected MyDataBindingHolder<PaymentConfigInfo, ItemUpfrontPaymentOptionsBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_upfront_payment_options, parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<PaymentConfigInfo, ItemUpfrontPaymentOptionsBinding> holder, int position, PaymentConfigInfo paymentConfigInfo) {
        ItemUpfrontPaymentOptionsBinding binding = holder.getDataBinding();
        binding.tvPaymentOptions.setText(paymentConfigInfo.getName());
        // Declared as Object so it can hold either the URL string or a drawable resource id for
        // the load call below.
        Object icon = paymentConfigInfo.getIco();
        if(TextUtils.equals(paymentConfigInfo.getKey(), "weixin")){
            icon = R.drawable.ic_wechat_pay_normal;
        } else if(TextUtils.equals(paymentConfigInfo.getKey(), "alipay")){
            icon = R.drawable.ic_alipay_normal;
        }
        GlideApi.with(binding.ivPaymentOptions)
                .load(icon)
                .error(R.drawable.bt_wechat_pay)
                .into(binding.ivPaymentOptions);
        // selectPos indexes this adapter's items but is compared with the absolute position, so
        // the two agree only while no adapter is placed before this one.
        boolean isSelect = selectPos == holder.getAbsoluteAdapterPosition();
        binding.paymentCheckbox.setChecked(isSelect, isSelect);
        // Only the last row hides its divider; after the footer's expand adds items, the count
        // grows and rows are rebound as they are redrawn.
        binding.line.setVisibility(holder.getAbsoluteAdapterPosition() == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        binding.tvLabel.setVisibility(TextUtils.isEmpty(paymentConfigInfo.getLabel()) ? View.GONE : View.VISIBLE);
        binding.tvLabel.setText(paymentConfigInfo.getLabel());
    }

    @Override
    public void setList(@Nullable Collection<? extends PaymentConfigInfo> list) {
        // Any non-empty list resets the selection to the first row; a null or empty list leaves
        // selectPos as it was.
        if(list != null && list.size() > 0){
            selectPos = 0;
        }
        super.setList(list);
    }

    /**
     * 获取当前选中的支付方式
     * @return 支付方式
     */
    public PaymentConfigInfo getCurrentPaymentOption(){
        // Returns null only while selectPos is negative; any other index is passed straight to
        // getItem.
        if(selectPos >= 0){
            return getItem(selectPos);
        }
        return null;
    }
}
