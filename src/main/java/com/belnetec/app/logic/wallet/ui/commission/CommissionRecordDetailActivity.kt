/*
 * Shows one commission record passed in the launching intent: an EarnRecord under "data" and a
 * mode under "option_type". initDataBeforeView reads both, and initMvvmData relies on that having
 * set earnRecord, since the lateinit field is read there. Mode 0 shows only the earning type text;
 * any other mode shows the deducted amount, the withdrawal order's review state with a matching
 * badge colour, and the spending type text.
 */
package com.belnetec.app.logic.wallet.ui.commission

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import com.belnetec.app.R
import com.belnetec.app.base.BaseWeek8Activity
import com.belnetec.app.databinding.ActivityCommissionRecordDetailBinding
import com.belnetec.app.logic.main.MainActivityViewModel
import com.belnetec.baselibrary.entity.EarnRecord
import com.belnetec.common.viewmodel.Week8ViewModel
import com.belnetec.devpkg.utils.MVVMUtils
import com.jakewharton.rxbinding4.view.clicks

/**
 * @description 佣金提现记录详情，或佣金记录
 */
class CommissionRecordDetailActivity :
    BaseWeek8Activity<ActivityCommissionRecordDetailBinding, Week8ViewModel>() {

    private lateinit var earnRecord: EarnRecord
    private var type = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewDataBinding(R.layout.activity_commission_record_detail)
    }

    override fun initDataBeforeView(savedInstanceState: Bundle?) {
        super.initDataBeforeView(savedInstanceState)
        val data =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("data", EarnRecord::class.java)
            } else {
                intent.getSerializableExtra("data")
            }
        if (data is EarnRecord) {
            earnRecord = data
        }
        // A missing extra defaults to 0, the earning view.
        type = intent.getIntExtra("option_type", 0)
    }

    override fun initMvvmView(view: View) {
        super.initMvvmView(view)
        mBinding.ivBack.clicks().subscribe {
            finish()
        }
    }

    override fun initMvvmData() {
        super.initMvvmData()
        if(type==0){
            mBinding.tvWithdraw.text = earnRecord.addTypeTxt
        }else{
            val tvType = earnRecord.minusTypeTxt
            val withdraw = earnRecord.wdrawOrder
            // The amount is prefixed with a minus sign, e.g. minusEarnNum 50 gives "-50".
            mBinding.amount.text = String.format("-%s",earnRecord.minusEarnNum)
            var stateBg = "#FADE81"
            var currentState = "待审核"
            // Status 1 is pending review, 2 approved and 3 rejected, each with its own badge
            // colour; any other status is also labelled pending review.
            when (withdraw.orderStatus) {
                1 -> {
                    stateBg = "#FADE81"
                    currentState = "待审核"
                }
                2 -> {
                    stateBg = "#9CE6F7"
                    currentState = "审核通过"
                }

                3 -> {
                    stateBg = "#FF7777"
                    currentState = "审核不通过"
                }
                else->{
                    stateBg = "#9DE7F8"
                    currentState = "待审核"
                }
            }
            mBinding.currentState.text = currentState
            mBinding.currentState.helper.setBackgroundColorNormal(Color.parseColor(stateBg))
            mBinding.tvWithdraw.text = earnRecord.minusTypeTxt
        }
    }
    override fun initViewObservable() {
        super.initViewObservable()
    }

    /**
     * Supplies a MainActivityViewModel, created with the application through MVVMUtils, as this
     * screen's view model.
     */
    override fun createViewModel(): MainActivityViewModel {
        return MVVMUtils.createViewModel(
            this,
            MainActivityViewModel::class.java,
            application
        ) as MainActivityViewModel
    }
}
