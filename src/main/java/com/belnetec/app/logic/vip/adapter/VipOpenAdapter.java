/*
 * Binds VIP top-up records to rows, showing the record type, the number of days added and the time
 * formatted as year-month-day hour:minute.
 */
package com.belnetec.app.logic.vip.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemObtainRecordBinding;
import com.belnetec.baselibrary.entity.VipOpenRecord;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

import java.text.SimpleDateFormat;

/**
 * 充值记录Items
 */
public class VipOpenAdapter extends MyBaseQuickAdapter<VipOpenRecord, MyDataBindingHolder<VipOpenRecord, ItemObtainRecordBinding>> {

    @Override
    protected MyDataBindingHolder<VipOpenRecord, ItemObtainRecordBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_obtain_record, parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<VipOpenRecord, ItemObtainRecordBinding> myViewHolder, int position, VipOpenRecord item) {
        ItemObtainRecordBinding binding = myViewHolder.getDataBinding();
        binding.tvUse.setText(item.getAddTypeTxt());
        // Shows the day count followed by "天" (days); for example, 30 becomes "30天".
        binding.amount.setText(String.format("%s天", item.getAddVipDay()));
        // A new formatter is created on every bind and uses the device's default locale and time
        // zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // getTime is in seconds and is multiplied by 1000 to get milliseconds. If getTime returns
        // an int, the 1000L literal keeps the product in long arithmetic, so values above about
        // 2,147,483 seconds do not overflow.
        String format = simpleDateFormat.format(item.getTime() * 1000L);
        binding.tvTime.setText(format);
    }
}
