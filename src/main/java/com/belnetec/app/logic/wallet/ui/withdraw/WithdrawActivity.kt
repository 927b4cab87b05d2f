/*
 * Drives a withdrawal screen that shows the user's earnings and bound Alipay account, checks a
 * typed amount, and runs a two-step withdrawal. Wallet data comes from an activity-scoped
 * BaseWalletViewModel. Account, confirmation and submit replies arrive on
 * WalletViewModel.dataWarpLiveData and are told apart by tag. The withdraw button calls
 * withdrawalConfirmInfo. The dialog built for a getWdrawDesc reply calls applyWithdrawal, and a
 * successful submitWdrawAudit reply resets the form. The observers and click handlers share
 * myWallet and aliAccount, so each tap uses whatever was last loaded.
 */
package com.belnetec.app.logic.wallet.ui.withdraw

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.Html
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.content.Context
import android.view.View

import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.belnetec.app.Constant
import com.belnetec.app.R
import com.belnetec.app.base.BaseWeek8Activity
import com.belnetec.app.base.ContainerActivity
import com.belnetec.app.base.MyWebViewActivity
import com.belnetec.app.databinding.ActivityWithdrawBinding
import com.belnetec.app.logic.wallet.ui.BindAlipayBottomDialogFragment
import com.belnetec.app.logic.wallet.viewmodel.WalletViewModel
import com.belnetec.baselibrary.entity.AliAccount
import com.belnetec.baselibrary.entity.RuleTxt
import com.belnetec.baselibrary.entity.WdrawConfirm
import com.belnetec.common.base.dialogfragment.CommonDialogFragment
import com.belnetec.common.wallet.viewmodel.BaseWalletViewModel
import com.belnetec.common.webview.H5WebViewActivity
import com.belnetec.db.entity.wallet.UserWallet
import com.belnetec.devpkg.app.ResourceWrap
import com.belnetec.devpkg.utils.MyTextUtils
import com.belnetec.devpkg.utils.NumberUtil
import com.belnetec.httputil.HttpRxObserver
import com.belnetec.httputil.cache.CacheMode
import com.belnetec.imagelibrary.glide.util.URLImageParser
import com.belnetec.recyclerhelper.adapter.BaseFragmentStateAdapter
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import com.jeremyliao.liveeventbus.LiveEventBus

import java.text.NumberFormat
import java.util.concurrent.TimeUnit

class WithdrawActivity : BaseWeek8Activity<ActivityWithdrawBinding, WalletViewModel>() {


    /**
     * Holds the last successful getUserWallet result. While it is null, the earnings check treats
     * the balance as "0" and the header shows ¥0.00.
     */
    private var myWallet: UserWallet? = null
    /**
     * Filled either by the account fetch or by the bind event. Its fields prefill the bind and
     * edit dialogs, which get nulls when no account is loaded yet.
     */
    private var aliAccount: AliAccount? = null
    private var adapter: BaseFragmentStateAdapter<Fragment>? = null

    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(R.id.top_status_bar)
                .navigationBarColor(R.color.colorPrimary)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .statusBarDarkFont(false)
                .init()
    }

    override fun isSwipeBack(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewDataBinding(R.layout.activity_withdraw)
    }

    override fun initDataBeforeView(savedInstanceState: Bundle?) {
        super.initDataBeforeView(savedInstanceState)
        val baseWalletViewModel = getActivityScopeViewModel(BaseWalletViewModel::class.java)
        // Asks for cached wallet data first and then the network, so the userWalletLiveData
        // observer may run twice with different values.
        baseWalletViewModel?.getUserWallet(2, CacheMode.FIRST_CACHE_THEN_REQUEST)
    }



    override fun initMvvmView(view: View) {
        super.initMvvmView(view)


        // Posting defers the read until after layout; before that the space's height is still 0.
        mBinding.space.post { mBinding.rlBottom.minHeight = mBinding.space.height }
        mBinding.refreshLayout.setEnableRefresh(false)
        // Every button uses throttleFirst, which ignores repeat taps within one second of the
        // first.
        mBinding.titleBar.binding.clTitleRight.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    startContainerActivity(this@WithdrawActivity, ContainerActivity::class.java,
                            WithdrawRecordFragment::class.java)
                }
        mBinding.btBindAlipay.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {

                    // Opens the same dialog as the edit button, prefilled with the current account
                    // if one is loaded.
                    BindAlipayBottomDialogFragment.newInstance(aliAccount?.alipayAccount,
                            aliAccount?.alipayName).show(supportFragmentManager)
                }
        mBinding.btEditAlipay.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    BindAlipayBottomDialogFragment.newInstance(aliAccount?.alipayAccount,
                            aliAccount?.alipayName).show(supportFragmentManager)
                }


        mBinding.btWithdrawAll.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    // Fills the field with the whole-number form of the earnings. That text then
                    // passes through the same filter chain as typed input.
                    val parseInteger = NumberUtil.parseInteger(myWallet?.earnNum)
                    mBinding.inputWithdrawalAmount.setText(parseInteger.toString())
                }
        mBinding.btWithdraw.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    // Sends the raw field text; the button is only enabled after the filters below
                    // accept it.
                    mViewModel.withdrawalConfirmInfo(mBinding.inputWithdrawalAmount.text?.toString(), "2")
                }



        // textChanges emits the current text on subscription, so the empty branch runs at once and
        // the button starts disabled. An event reaches subscribe only if it passes all three
        // filters; any rejecting filter leaves the button disabled and sets its own tip.
        mBinding.inputWithdrawalAmount.textChanges().filter {
            if (it.isEmpty()) {
                mBinding.btWithdraw.isEnabled = false
                mBinding.tvTip.text = ""
                //自定义金额颜色
                mBinding.tvRmb.setTextColor(Color.parseColor("#333333"))
                mBinding.inputWithdrawalAmount.setTextColor(Color.parseColor("#333333"))
                mBinding.inputWithdrawalAmount.textSize = 17f
                return@filter false
            } else if(it.toString().equals("0")) {
                // A lone "0" is wiped, which emits an empty string and resets the field through
                // the empty branch above.
                mBinding.inputWithdrawalAmount.setText("")
                return@filter false
            }else {
                mBinding.inputWithdrawalAmount.textSize = 35f
                return@filter true
            }
        }.filter {
            // Example: "5" or "05" both parse to 5, which is below 10, so the tip shows. Unlike
            // the balance check, this branch leaves the colours unchanged.
            val inputAmount = it.toString().toInt()
            if (inputAmount < 10) {
                mBinding.btWithdraw.isEnabled = false
                mBinding.tvTip.text = "请输入10以上的整数"
                return@filter false
            }
            return@filter true
        }.filter {
            // Compares the input with the balance as strings through NumberUtil.compare. Example:
            // with earnNum "25.50", an input of "30" turns the amount red, while "20" passes.
            val mine = myWallet?.earnNum ?: "0"
            val input = it.toString()
            if (NumberUtil.compare(input, mine) > 0) {
                mBinding.btWithdraw.isEnabled = false
                mBinding.tvTip.text = "输入金额超出可提现红包"
                mBinding.tvRmb.setTextColor(Color.parseColor("#FF6060"))
                mBinding.inputWithdrawalAmount.setTextColor(Color.parseColor("#FF6060"))
                return@filter false
            }
            return@filter true
        }.subscribe ({
            // All checks passed, so the button is enabled and any red state from an earlier
            // rejection is cleared.
            mBinding.btWithdraw.isEnabled = true
            mBinding.tvTip.text = ""
            //自定义金额颜色
            mBinding.tvRmb.setTextColor(Color.parseColor("#333333"))
            mBinding.inputWithdrawalAmount.setTextColor(Color.parseColor("#333333"))
        })

    }

    override fun initMvvmData() {
        super.initMvvmData()


        // Loads the withdrawal rules. ruleDescribe is parsed as HTML, and its images are loaded
        // into tvRuleWithdrawal through URLImageParser.
        mViewModel.getRuleTxt("wdraw_detail", object : HttpRxObserver<RuleTxt>() {
            override fun onSuccess(data: RuleTxt) {
                mBinding.tvWithdrawalInstructions.text = data.ruleTitle
                val ruleDescribe = data.ruleDescribe
                val context: Context = this@WithdrawActivity
                val imageGetter = URLImageParser(context, mBinding.tvRuleWithdrawal)
                val spanned = Html.fromHtml(ruleDescribe, imageGetter, null)
                mBinding.tvRuleWithdrawal.text = spanned
            }
        })

        //红包提现协议
        val text = "点击“提现”代表你同意《顶颜钱包协议》"
        val spannableString = SpannableString(text)
        // ClickableSpan only gets taps when the TextView uses LinkMovementMethod. The transparent
        // highlight hides the tap background.
        mBinding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvProtocol.highlightColor = ResourceWrap.getColor(this, R.color.ps_color_transparent)
        // The span runs from the opening bracket through the eight characters of the bracketed
        // title, so start1 + 8 ends right after the closing bracket.
        val start1 = text.indexOf("《顶颜钱包协议》")
        spannableString.setSpan(object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                textPaint.color = ResourceWrap.getColor(this@WithdrawActivity, R.color.text_color_link)
                textPaint.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                H5WebViewActivity.startH5Activity(this@WithdrawActivity, MyWebViewActivity::class.java,
                        Constant.walletPolicyUrl, "")
            }
        }, start1, start1 + 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        mBinding.tvProtocol.text = spannableString

        // The reply is handled in initViewObservable under the tag "api/getUserAliAccount".
        mViewModel.getUserAliAccount()

        // Shows ¥0.00 until the wallet arrives; the wallet observer calls setEarn again.
        setEarn()

        val fragment = ArrayList<BaseFragmentStateAdapter.TaskTableBean>()
        adapter = BaseFragmentStateAdapter(supportFragmentManager, lifecycle, fragment)
    }

    override fun initViewObservable() {
        super.initViewObservable()

        // Another component can post this event with the newly bound account. It updates the same
        // views as the account fetch and replaces aliAccount, so later edits are prefilled with
        // it.
        LiveEventBus.get("BIND_ALI_ACCOUNT_SUCCESS", AliAccount::class.java)
                .observe(this, Observer { t: AliAccount ->
                    aliAccount = t
                    mBinding.tvAlipayAccount.text = String.format("%s - %s", t.alipayAccount,
                            t.alipayName)
                    mBinding.clBindAlipay.isSelected = true
                    mBinding.btEditAlipay.visibility = View.VISIBLE
                    mBinding.btBindAlipay.visibility = View.GONE
                })


        val baseWalletViewModel = getActivityScopeViewModel(BaseWalletViewModel::class.java)
        baseWalletViewModel?.userWalletLiveData?.observe(this) {
            // The live data may carry other replies, so only a successful getUserWallet reply
            // replaces myWallet.
            if (it.equalsTag("api/getUserWallet") && it.isSuccess) {
                myWallet = it.data
                setEarn()
            }
        }

        mViewModel.dataWarpLiveData.observe(this) {
            when (it.tag) {
                "api/getUserAliAccount" -> {
                    if (it.isSuccess) {
                        // Swaps the bind button for the edit button and marks the account row as
                        // selected.
                        aliAccount = it.data as AliAccount
                        mBinding.tvAlipayAccount.text = String.format("%s - %s", aliAccount?.alipayAccount,
                                aliAccount?.alipayName)
                        mBinding.clBindAlipay.isSelected = true
                        mBinding.btEditAlipay.visibility = View.VISIBLE
                        mBinding.btBindAlipay.visibility = View.GONE
                    }
                }
                "api/submitWdrawAudit" -> {
                    if (it.isSuccess) {
                        // Clearing the input disables the button through the empty branch. The
                        // wallet is then fetched without the cache so the balance reflects the
                        // withdrawal.
                        mBinding.inputWithdrawalAmount.setText("")
                        baseWalletViewModel?.getUserWallet(2, CacheMode.NO_CACHE)

                        val message = "已收到您的提现申请，预计3个工作日内处理，处理完成后将会给您发送系统消息"
                        CommonDialogFragment.Builder(this, this.supportFragmentManager).setTitle("").setContent(message)
                                .setCancelableOutSide(false)
                                .setPositiveButton("确定"
                                ) { dialog -> dialog.dismiss() }.show()
                    } else {
                        val e = it.exception
                        // Only error code 1 shows its message inline and disables the button.
                        // Other failures leave the screen unchanged.
                        if (e != null && e.code == 1) {
                            unableTip(e.message)
                        }

                    }
                }
                "api/getWdrawDesc" -> {
                    if (it.isSuccess) {
                        val data = it.data as WdrawConfirm
                        val wdrawMoney = data.wdrawMoney
                        val wdrawAccountDesc = data.wdrawAccountDesc
                        // With no fraction digits, a poundage of 0.05 is shown as "5%".
                        val percentInstance = NumberFormat.getPercentInstance()
                        percentInstance.minimumFractionDigits = 0
                        val template = "确认提现 %s 至支付宝账户 \n" +
                                "%s\n" + "手续费%s，预计到账金额为%s\n" + "以实际到账金额为准"
                        val content = String.format(template,
                                wdrawMoney,
                                wdrawAccountDesc,
                                percentInstance.format(NumberUtil.parseDouble(data.wdrawPoundage)),
                                data.receiveMoney)
                        // Colours the amount and the account description inside the dialog text.
                        val colorString = MyTextUtils.getInstance().getColorString(
                                content,
                                Pair.create(ResourceWrap.getColor("#29D186"), wdrawMoney),
                                Pair.create(ResourceWrap.getColor("#1BD07F"),
                                        wdrawAccountDesc)
                        )

                        CommonDialogFragment.Builder(this,
                                this.supportFragmentManager)
                                .setTitle("").setContent(colorString).setCancelableOutSide(false).setPositiveButton("确定"
                                ) { dialog ->
                                    dialog.dismiss()
                                    // Submits whatever the field holds when the user confirms,
                                    // reading it again rather than reusing the amount from the
                                    // confirmation reply.
                                    mViewModel.applyWithdrawal("${mBinding.inputWithdrawalAmount.text}")

                                }.setNegativeButton("取消"
                                ) { dialog -> dialog.dismiss() }.show()
                    }
                }
            }
        }
    }

    /**
     * Puts the screen in the same red, disabled state as the balance check, but with a message
     * from the server.
     */
    private fun unableTip(text: String?) {
        if (mBinding == null) {
            return
        }

        mBinding.btWithdraw.isEnabled = false
        mBinding.tvTip.text = text
        mBinding.tvRmb.setTextColor(Color.parseColor("#FF6060"))
        mBinding.inputWithdrawalAmount.setTextColor(Color.parseColor("#FF6060"))

    }

    private fun setEarn() {
        var convertibleCommission = myWallet?.earnNum ?: "0.00"
        // Example: earnNum "12.30" gives "¥12.30", and a null wallet gives "¥0.00".
        val allMoney = String.format("¥%s", convertibleCommission)

        val ssb = SpannableString(allMoney)
        // Only the first character, the ¥ sign, is set to 15 dp; the digits keep the view's own
        // size.
        ssb.setSpan(AbsoluteSizeSpan(15, true),
                0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        mBinding.convertibleCommission.text = ssb
    }

}
