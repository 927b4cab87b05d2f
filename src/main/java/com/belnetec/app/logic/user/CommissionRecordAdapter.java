/*
 * Binds earning records to list rows showing time, title, amount and an audit-status badge. A
 * record with a non-empty add type is drawn as an income entry, using its own audit status and
 * remark. Any other record is drawn as a withdrawal with a minus sign, using its withdrawal
 * order's status and remark. The constructor's type argument is stored and exposed through getType
 * but is not read during binding.
 */
package com.belnetec.app.logic.user;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemCommissionRecordBinding;
import com.belnetec.app.utils.MDateUtils;
import com.belnetec.baselibrary.entity.EarnRecord;
import com.belnetec.baselibrary.entity.WdrawOrder;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

import java.text.SimpleDateFormat;

public class CommissionRecordAdapter extends MyBaseQuickAdapter<EarnRecord, MyDataBindingHolder<EarnRecord, ItemCommissionRecordBinding>> {

    private int type;

    public CommissionRecordAdapter(int type) {
        this.type = type;
        setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<EarnRecord>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<EarnRecord, ?> adapter, @NonNull View view, int position) {

            }
        });
    }

    public int getType() {
        return type;
    }

    @Override
    protected MyDataBindingHolder<EarnRecord, ItemCommissionRecordBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_commission_record, parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<EarnRecord, ItemCommissionRecordBinding> holder, int position, EarnRecord earnRecord) {
        ItemCommissionRecordBinding dataBinding = holder.getDataBinding();
        // A new formatter is built on each bind, giving minute precision in 24-hour form in the
        // device's default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        long millisTime = MDateUtils.getMillisTime(earnRecord.getTime());
        String formatTime = format.format(millisTime);
        // This one check picks the branch: a null or empty add type means the record is a
        // withdrawal.
        boolean isMinus = TextUtils.isEmpty(earnRecord.getAddType());
        dataBinding.tvTime.setText(formatTime);
        if (!isMinus) {
            // Inside this branch the add type is known to be non-empty, so each ternary here
            // resolves to its add-side value, including the status, which comes from
            // getAuditStatus.
            dataBinding.amount.setText(String.format("%s", !TextUtils.isEmpty(earnRecord.getAddType()) ? earnRecord.getAddEarnNum() : earnRecord.getMinusEarnNum()));
            dataBinding.tvTitle.setText(!TextUtils.isEmpty(earnRecord.getAddType()) ? earnRecord.getAddTypeTxt() : earnRecord.getMinusTypeTxt());
            String status = !TextUtils.isEmpty(earnRecord.getAddType()) ? earnRecord.getAuditStatus() : "2";
            // A null audit status is treated as "1". In the switch, "3" shows the reason row in
            // the rejected colour, "2" is approved, and "1" or any other string is pending.
            status = status == null ? "1" : status;
            int colorRes;
            String txt;
            switch (status) {
                case "3":
                    dataBinding.reason.setVisibility(View.VISIBLE);
                    colorRes = R.color.color_audit_not_passed;
                    txt = "审核不通过";
                    break;
                case "2":
                    dataBinding.reason.setVisibility(View.GONE);
                    colorRes = R.color.color_examination_passed;
                    txt = "审核通过";
                    break;
                case "1":
                    // fall through
                default:
                    dataBinding.reason.setVisibility(View.GONE);
                    colorRes = R.color.color_review;
                    txt = "待审核";
                    break;
            }
            String remark = earnRecord.getRemark();
            // The reason text is set even when the row is hidden; an empty or null remark leaves
            // only the label with nothing after it.
            dataBinding.reason.setText(String.format("原因：%s", TextUtils.isEmpty(remark) ? "" : remark));
            dataBinding.approvalStatus.setText(txt);
            dataBinding.approvalStatus.getHelper().setBackgroundColorNormal(ResourceWrap.getColor(getContext(), colorRes));
            // Income entries always show the status badge, with a single background colour.
            dataBinding.approvalStatus.setVisibility(View.VISIBLE);
        } else {
            dataBinding.tvTitle.setText(earnRecord.getMinusTypeTxt());
            WdrawOrder wdrawOrder = earnRecord.getWdrawOrder();
            dataBinding.amount.setText(String.format("-%s", earnRecord.getMinusEarnNum()));
            int colorRes;
            String txt;
            // Withdrawal status is an int: 1 is pending, 2 approved, 3 rejected, and any other
            // value falls back to pending.
            if (wdrawOrder.getOrderStatus() == 1) {
                colorRes = R.color.color_review;
                txt = "待审核";
            } else if (wdrawOrder.getOrderStatus() == 2) {
                colorRes = R.color.color_examination_passed;
                txt = "审核通过";
            } else if (wdrawOrder.getOrderStatus() == 3) {
                colorRes = R.color.color_audit_not_passed;
                txt = "审核不通过";
            } else {
                colorRes = R.color.color_review;
                txt = "待审核";
            }
            // The badge is hidden for withdrawals, yet its text and colour are still set.
            dataBinding.approvalStatus.setVisibility(View.GONE);
            dataBinding.approvalStatus.setText(txt);
            // Both array entries hold the same colour.
            dataBinding.approvalStatus.getHelper().setBackgroundColorNormalArray(new int[]{ResourceWrap.getColor(getContext(), colorRes), ResourceWrap.getColor(getContext(), colorRes)});
            String remark = wdrawOrder.getRemark();
            dataBinding.reason.setText(String.format("原因：%s", TextUtils.isEmpty(remark) ? "" : remark));
            // The reason row appears only when the order's remark is non-empty. For example, an
            // empty remark gives GONE.
            dataBinding.reason.setVisibility(TextUtils.isEmpty(remark) ? View.GONE : View.VISIBLE);
        }
    }


}
