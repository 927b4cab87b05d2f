/*
 * Turns withdrawal records into list rows showing the request time, the withdrawn amount with a
 * currency suffix, a fixed title and an approval badge. onBindViewHolder maps the record's order
 * status to a badge colour and decides whether the remark line is shown. The badge text comes from
 * the record's own status text, not from the switch. The constructor registers an item click
 * listener on the adapter.
 */
package com.belnetec.app.logic.wallet.record;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemCommissionRecordBinding;
import com.belnetec.app.utils.MDateUtils;
import com.belnetec.baselibrary.entity.WithdrawalsRecord;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

import java.text.SimpleDateFormat;

public class WithdrawRecordAdapter  extends MyBaseQuickAdapter<WithdrawalsRecord, MyDataBindingHolder<WithdrawalsRecord, ItemCommissionRecordBinding>> {

    public WithdrawRecordAdapter(){
        setOnItemClickListener(new OnItemClickListener<WithdrawalsRecord>() {
            @Override
            public void onClick(BaseQuickAdapter<WithdrawalsRecord, ?> baseQuickAdapter, View view, int i) {

            }
        });
    }

    @Override
    protected MyDataBindingHolder<WithdrawalsRecord, ItemCommissionRecordBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_commission_record, parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<WithdrawalsRecord, ItemCommissionRecordBinding> holder, int position, WithdrawalsRecord withdrawalsRecord) {
        ItemCommissionRecordBinding binding = holder.getDataBinding();

        // No locale is passed, so the formatter uses the device's default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        //指定格式化格式 //将时间戳转为字符串

        String date = sdf.format(MDateUtils.getMillisTime(withdrawalsRecord.getTime()));
        binding.tvTime.setText(date);

        binding.amount.setText(String.format("%s元", withdrawalsRecord.getWdrawMoney()));

        binding.tvTitle.setText("申请提现");
        // Appending an empty string turns the status into text so the switch can match string
        // cases; a status of 2 becomes "2".
        String status = withdrawalsRecord.getOrderStatus()+"";
        String remark = withdrawalsRecord.getOrderStatusTxt();
        // Status 1 and any unlisted status keep this review colour.
        int colorId = R.color.color_review;
        switch (status){
            case "1":
                binding.reason.setVisibility(View.GONE);
                break;
            case "2":
                binding.reason.setVisibility(View.GONE);
                colorId = R.color.color_examination_passed;
                break;
            // Only status 3 shows the reason line, and it uses the not-passed colour.
            case "3":
                binding.reason.setVisibility(View.VISIBLE);
                colorId = R.color.color_audit_not_passed;
                break;
            // An unlisted status hides the reason line.
            default:
                binding.reason.setVisibility(View.GONE);
                break;
        }
        // The remark is set even when its line is hidden, so a recycled row never keeps an earlier
        // record's text.
        binding.reason.setText(withdrawalsRecord.getRemark());
        binding.approvalStatus.setText(remark);
        // The colour id chosen in the switch is resolved against the adapter's context and used as
        // the badge background.
        binding.approvalStatus.getHelper().setBackgroundColorNormal(ResourceWrap.getColor(getContext(), colorId));
    }
}
