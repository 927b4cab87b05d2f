/*
 * Adapter for a single footer row that inflates payment_more_view and binds no data; the dialog
 * that owns it attaches the expand_more click listener and adds or removes the adapter to show or
 * hide the row.
 */
package com.belnetec.app.logic.payment.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.belnetec.app.R;
import com.belnetec.app.databinding.PaymentMoreViewBinding;
import com.belnetec.recyclerhelper.adapter.MyBaseSingleItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

public class PaymentFooterAdapter extends MyBaseSingleItemAdapter<Object, MyDataBindingHolder<Object, PaymentMoreViewBinding>> {

    @Override
    protected MyDataBindingHolder<Object, PaymentMoreViewBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.payment_more_view, parent);
    }

    /**
     * Nothing to bind, because the row shows fixed content and ignores its Object item.
     */
    @Override
    protected void onBindViewHolder(@NonNull MyDataBindingHolder<Object, PaymentMoreViewBinding> holder, Object o) {

    }
}
