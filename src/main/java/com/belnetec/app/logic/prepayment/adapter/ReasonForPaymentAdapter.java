/*
 * Binds a list of strings as a numbered list, with each row showing its 1-based number next to its
 * text.
 */
package com.belnetec.app.logic.prepayment.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemReasonForPaymentBinding;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

public class ReasonForPaymentAdapter extends MyBaseQuickAdapter<String, MyDataBindingHolder<String, ItemReasonForPaymentBinding>> {


    @Override
    protected MyDataBindingHolder<String, ItemReasonForPaymentBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_reason_for_payment, parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<String, ItemReasonForPaymentBinding> holder, int position, String item) {
        ItemReasonForPaymentBinding dataBinding = holder.getDataBinding();
        // The number is the adapter position plus one, so the first row reads "1". Numbers are not
        // stored with the items, so after an insert or removal a row shows its new number only
        // once it is rebound.
        dataBinding.serialNumber.setText(String.valueOf(position+1));
        dataBinding.tvDescription.setText(item);
    }
}
