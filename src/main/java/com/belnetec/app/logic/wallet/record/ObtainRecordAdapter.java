/*
 * Turns wallet currency records into list rows, each showing the record's time, a label and a
 * signed amount with a currency icon. The type passed to the constructor is fixed for the
 * adapter's life and picks the fields used for every row. Type 0 reads the add fields and shows a
 * plus sign. Any other value reads the minus fields and shows a minus sign. onCreateViewHolder
 * inflates the row layout, and onBindViewHolder fills it for each position.
 */
package com.belnetec.app.logic.wallet.record;

import android.content.Context;
import android.view.ViewGroup;

import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemObtainRecordBinding;
import com.belnetec.app.utils.MDateUtils;
import com.belnetec.baselibrary.entity.ECurrencyRecord;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ObtainRecordAdapter extends MyBaseQuickAdapter<ECurrencyRecord, MyDataBindingHolder<ECurrencyRecord, ItemObtainRecordBinding>> {

    /**
     * use to check it is  obtain  record or  use record
     * 0 :  obtain record            otherwise: use record
     */
    private int type;

    public ObtainRecordAdapter(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }


    @Override
    protected MyDataBindingHolder<ECurrencyRecord, ItemObtainRecordBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_obtain_record, parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<ECurrencyRecord, ItemObtainRecordBinding> holder, int position, ECurrencyRecord eCurrencyRecord) {
        ItemObtainRecordBinding binding = holder.getDataBinding();

        // A new formatter is built on each bind. The record time is passed through
        // MDateUtils.getMillisTime before it is formatted to minute precision.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        //指定格式化格式 //将时间戳转为字符串
        String date = sdf.format(MDateUtils.getMillisTime(eCurrencyRecord.getTime()));
        binding.tvTime.setText(date);
        // Both branches set the same icon. Only the label, the source field and the sign differ:
        // an amount of 5 shows as +5 for type 0 and as -5 for any other type.
        if (type == 0){
            binding.tvUse.setText(eCurrencyRecord.getAddTypeTxt());
            binding.amount.setText(String.format("+%s", eCurrencyRecord.getAddEbNum()));
            binding.amount.getHelper().setIconNormalRight(ResourceWrap.getDrawable(getContext(), R.drawable.e_currency));
        } else {
            binding.tvUse.setText(eCurrencyRecord.getMinusTypeTxt());
            binding.amount.setText(String.format("-%s", eCurrencyRecord.getMinusEbNum()));
            binding.amount.getHelper().setIconNormalRight(ResourceWrap.getDrawable(getContext(), R.drawable.e_currency));
        }
    }
}
