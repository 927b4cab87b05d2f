/*
 * A bottom-sheet dialog that lists fixed reasons for paying and closes when its button is tapped.
 * onViewCreated wires the button, builds the adapter, attaches it to the recycler with a linear
 * layout manager, and then adds five hard-coded strings.
 */
package com.belnetec.app.logic.prepayment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnetec.app.R
import com.belnetec.app.base.BaseWeek8BottomFragment
import com.belnetec.app.databinding.DialogFragmentReasonForPaymentBinding
import com.belnetec.app.logic.prepayment.adapter.ReasonForPaymentAdapter
import com.belnetec.common.viewmodel.Week8ViewModel
import com.belnetec.devpkg.entity.DataBindingConfig
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

class ReasonForPaymentDialogFragment : BaseWeek8BottomFragment<DialogFragmentReasonForPaymentBinding, Week8ViewModel>() {

    /**
     * This stays null until onViewCreated, and a new adapter is created each time the view is
     * created.
     */
    private var reasonForPaymentAdapter: ReasonForPaymentAdapter? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_fragment_reason_for_payment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the first tap in each 1000 ms window calls dismiss, and further taps in that window
        // are ignored.
        mBinding!!.btIKnow.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            dismiss()
        }
        reasonForPaymentAdapter = ReasonForPaymentAdapter()
        mBinding!!.recycler.layoutManager = LinearLayoutManager(context)
        mBinding!!.recycler.adapter = reasonForPaymentAdapter
        // The items are added in this order, so the list shows them top to bottom in the same
        // order.
        reasonForPaymentAdapter?.add("保证平台用户高质量、高活跃、全真人")
        reasonForPaymentAdapter?.add("享受多项vip特权，交友更高效")
        reasonForPaymentAdapter?.add("保证平台健康发展，女生更喜欢会员用户， 杜绝无效沟通")
        reasonForPaymentAdapter?.add("提升交友质量，成为VIP后有更多的女生找你")
        reasonForPaymentAdapter?.add("杜绝低端用户骚扰，打造高端交友平台")
    }

    override fun isCanDrop(): Boolean {
        return true
    }


}
