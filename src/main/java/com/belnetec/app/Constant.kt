/*
 * Builds each page address on demand from the host that UrlUtil holds, so every getter follows the
 * host set at startup and reads it again on each call.
 */
package com.belnetec.app

import com.belnetec.common.utils.UrlUtil

/**
 * The addresses of the app's web pages (terms, policies, lists), on the backend's host.
 */
object Constant {
    @JvmStatic val userPolicyUrl: String get() = page("user_policy")
    @JvmStatic val privacyAgreementUrl: String get() = page("privacy_agreement")
    @JvmStatic val payServerPolicyUrl: String get() = page("pay_server_policy")
    @JvmStatic val ebBuyPolicyUrl: String get() = page("eb_buy_policy")
    @JvmStatic val cancelPolicyUrl: String get() = page("cancel_policy")
    @JvmStatic val openSdkUrl: String get() = page("open_sdk")
    @JvmStatic val userCollectListUrl: String get() = page("user_collect_list")
    @JvmStatic val walletPolicyUrl: String get() = page("wallet_policy")

    /**
     * With host H and name open_sdk the result is H/h5/open_sdk.html, so the host must not end in
     * a slash; Week8Application trims one before UrlUtil.init.
     */
    private fun page(name: String): String = UrlUtil.getHost() + "/h5/" + name + ".html"
}
