/*
 * Binds PaymentConfigInfo rows in an options list: the name, an icon loaded from the config's ico
 * URL through GlideApi with a fixed fallback drawable, a divider that is hidden on the last row,
 * and an optional label. Unlike UpfrontPaymentAdapter, it keeps no selection state and maps no
 * keys to bundled icons.
 */
package com.belnetec.app.logic.payment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemPaymentOptionsBinding;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.paymentlibrary.entity.PaymentConfigInfo;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

public class PaymentOptionsAdapter extends MyBaseQuickAdapter<PaymentConfigInfo, MyDataBindingHolder<PaymentConfigInfo, ItemPaymentOptionsBinding>> {

    @Override
    protected MyDataBindingHolder<PaymentConfigInfo, ItemPaymentOptionsBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_payment_options, parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<PaymentConfigInfo, ItemPaymentOptionsBinding> holder, int position, PaymentConfigInfo paymentConfigInfo) {
        ItemPaymentOptionsBinding binding = holder.getDataBinding();
        binding.tvPaymentOptions.setText(paymentConfigInfo.getName());
        String url = paymentConfigInfo.getIco();
        // The cast makes the call use the load overload that takes an Object; if loading fails,
        // the error drawable is shown.
        GlideApi.with(binding.ivPaymentOptions)
                .load((Object) url)
                .error(R.drawable.bt_wechat_pay)
                .into(binding.ivPaymentOptions);
        // Only the last row hides its divider; with 3 items, the row at position 2 hides it.
        binding.line.setVisibility(holder.getAbsoluteAdapterPosition() == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        // TextUtils.isEmpty treats null as empty, so a missing label hides the view as well.
        binding.tvLabel.setVisibility(!TextUtils.isEmpty(paymentConfigInfo.getLabel()) ? View.VISIBLE : View.GONE);
        binding.tvLabel.setText(paymentConfigInfo.getLabel());
    }
}
