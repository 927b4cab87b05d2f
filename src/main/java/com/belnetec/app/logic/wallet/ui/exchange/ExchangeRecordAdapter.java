/*
 * Renders exchange records as list rows through a multi-item adapter. The view-type callback
 * registered last maps each record's order type to one of three item types. Each type's listener
 * inflates the same item_exchange_record layout and fills in the time, the goods name and the
 * consumed amount. The three types differ only in the prefix put before the goods name, so a new
 * order type needs both another listener and another branch in the mapping.
 */
package com.belnetec.app.logic.wallet.ui.exchange;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemExchangeRecordBinding;
import com.belnetec.baselibrary.entity.ExchangeRecord;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

import java.util.List;

/**
 * The holder type uses a wildcard binding, so each onBind must check the concrete binding class
 * before it touches any views.
 */
public class ExchangeRecordAdapter extends MyBaseMultiItemAdapter<ExchangeRecord, MyDataBindingHolder<ExchangeRecord, ? extends ViewDataBinding>> {

    public ExchangeRecordAdapter() {
        super();
        // Type 0 shows the goods name with no prefix. The mapping below sends order type "2" here,
        // and also any order type it does not recognise.
        addItemType(0, new MultiItemAdapterListener<ExchangeRecord, MyDataBindingHolder<ExchangeRecord, ? extends ViewDataBinding>>() {
            @Override
            public MyDataBindingHolder<ExchangeRecord, ? extends ViewDataBinding> onCreate(Context context, ViewGroup parent, int viewType) {
                // All three types inflate this same layout, so a holder of one type has the same
                // views as a holder of the other types.
                return new MyDataBindingHolder<>( R.layout.item_exchange_record, parent);
            }
            @Override
            public void onBind(MyDataBindingHolder<ExchangeRecord, ? extends ViewDataBinding> holder, int position, ExchangeRecord item) {
                super.onBind(holder, position, item);
                ViewDataBinding dataBinding = holder.getDataBinding();
                // If the holder carries some other binding, the row is left unbound instead of
                // failing on the cast.
                if (dataBinding instanceof ItemExchangeRecordBinding){
                    ItemExchangeRecordBinding itemBinding = (ItemExchangeRecordBinding) dataBinding;
                    // The time arrives as a string holding a number. It is parsed to a long before
                    // DateUtils formats it as a date and time.
                    itemBinding.tvExchangeTime.setText(DateUtils.formatDateAndTime(NumberUtil.parseLong(item.getTime())));
                    itemBinding.tvExchangeGoodsName.setText(String.format("%s",item.getGoodsName()));
                    // The amount is always shown as consumed by putting a minus sign in front of
                    // it: a value of 50 displays as "-50".
                    itemBinding.tvConsumptionQuantity.setText(String.format("-%s",item.getMinusEarnNum()));
                }
            }
        });
        // Type 1 binds exactly like type 0, except that the goods name gets a "VIP " prefix.
        addItemType(1, new MultiItemAdapterListener<ExchangeRecord, MyDataBindingHolder<ExchangeRecord, ? extends ViewDataBinding>>() {
            @Override
            public MyDataBindingHolder<ExchangeRecord, ? extends ViewDataBinding> onCreate(Context context, ViewGroup parent, int viewType) {
                return new MyDataBindingHolder<>( R.layout.item_exchange_record, parent);
            }
            @Override
            public void onBind(MyDataBindingHolder<ExchangeRecord, ? extends ViewDataBinding> holder, int position, ExchangeRecord item) {
                super.onBind(holder, position, item);
                ViewDataBinding dataBinding = holder.getDataBinding();
                if (dataBinding instanceof ItemExchangeRecordBinding){
                    ItemExchangeRecordBinding itemBinding = (ItemExchangeRecordBinding) dataBinding;
                    itemBinding.tvExchangeTime.setText(DateUtils.formatDateAndTime(NumberUtil.parseLong(item.getTime())));
                    itemBinding.tvExchangeGoodsName.setText(String.format("VIP %s",item.getGoodsName()));
                    itemBinding.tvConsumptionQuantity.setText(String.format("-%s",item.getMinusEarnNum()));
                }
            }
        });
        // Type 2 is the same again, with an "SVIP " prefix on the goods name.
        addItemType(2, new MultiItemAdapterListener<ExchangeRecord, MyDataBindingHolder<ExchangeRecord, ? extends ViewDataBinding>>() {
            @Override
            public MyDataBindingHolder<ExchangeRecord, ? extends ViewDataBinding> onCreate(Context context, ViewGroup parent, int viewType) {
                return new MyDataBindingHolder<>( R.layout.item_exchange_record, parent);
            }
            @Override
            public void onBind(MyDataBindingHolder<ExchangeRecord, ? extends ViewDataBinding> holder, int position, ExchangeRecord item) {
                super.onBind(holder, position, item);
                ViewDataBinding dataBinding = holder.getDataBinding();
                if (dataBinding instanceof ItemExchangeRecordBinding){
                    ItemExchangeRecordBinding itemBinding = (ItemExchangeRecordBinding) dataBinding;
                    itemBinding.tvExchangeTime.setText(DateUtils.formatDateAndTime(NumberUtil.parseLong(item.getTime())));
                    itemBinding.tvExchangeGoodsName.setText(String.format("SVIP %s",item.getGoodsName()));
                    itemBinding.tvConsumptionQuantity.setText(String.format("-%s",item.getMinusEarnNum()));
                }
            }
        });
        // Order type "2" -> plain goods, "3" -> VIP, "1" -> SVIP
        onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<ExchangeRecord>() {
            @Override
            public int onItemViewType(int position, @NonNull List<? extends ExchangeRecord> list) {
                ExchangeRecord exchangeRecord = list.get(position);
                // TextUtils.equals accepts a null order type without throwing, so a null value
                // simply fails all three checks.
                if (TextUtils.equals(exchangeRecord.getOrderType(), "2")){
                    return 0;
                }else if (TextUtils.equals(exchangeRecord.getOrderType(), "3")){
                    return 1;
                }else if (TextUtils.equals(exchangeRecord.getOrderType(), "1")){
                    return 2;
                }
                // Any order type other than "1", "2" or "3" falls through to type 0. For example,
                // order type "4" is drawn as a plain goods row.
                return 0;
            }
        });
    }
}
