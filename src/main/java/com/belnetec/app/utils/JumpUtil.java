/*
 * Routes a tapped activity or promotion entry to its destination and records the tap. jump() first
 * checks its input and resolves a Context. It then passes the three ids to
 * ReportUtil.onEventObject under the name click_activity, stamped with the formatted time from
 * DateTimeManager.getServerTime(). It also starts an asynchronous usage report for jumpId. Finally
 * it dispatches on jumpType: "1" opens the URL in the in-app web view, and "2" turns jumpUrl into
 * a key/value map whose urlPrefix entry picks a native screen, dialog or bus event. The boolean
 * result says whether a destination was handled; tracking still happens when no route matches.
 */
package com.belnetec.app.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.belnetec.app.base.MyWebViewActivity;
import com.belnetec.app.logic.certification.certificationcenter.CertificationCenterActivity;
import com.belnetec.app.logic.helpcenter.ui.HelpCenterActivity;
import com.belnetec.app.logic.im.message.MessageSettingActivity;
import com.belnetec.app.logic.main.MainActivity;
import com.belnetec.app.logic.report.ReportActivity;
import com.belnetec.app.logic.settings.FeedbackAndSuggestionsActivity;
import com.belnetec.app.logic.settings.SettingActivity;
import com.belnetec.app.logic.share.SharePosterActivity;
import com.belnetec.app.logic.user.modify.ModifyInformationActivity;
import com.belnetec.app.logic.vip.membercentre.ui.MemberCentreActivity;
import com.belnetec.app.logic.wallet.ecurrency.ECurrencyRechargeDialogFragment;
import com.belnetec.app.logic.wallet.ui.MyWalletActivity;
import com.belnetec.app.logic.wallet.ui.withdraw.WithdrawActivity;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.utils.ReportUtil;
import com.belnetec.common.utils.UrlUtil;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.HttpParams;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;
import java.util.Map;

public class JumpUtil {

    /**
     * @param context 跳转的上下文
     * @param jumpId 跳转Id
     * @param jumpType 跳转类型
     * @param jumpUrl 跳转
     * @return 是否拦截跳转
     */
    public static boolean jump(Context context, String jumpId, String jumpType, String jumpUrl, Object param){
        // A null type or an empty URL returns false before any tracking or network call. An empty
        // but non-null jumpType gets past this check and then matches no case.
        if (jumpType == null || TextUtils.isEmpty(jumpUrl)){
            return false;
        }
        // A null context falls back to the activity that AppManager reports as current, so callers
        // without a Context can still jump. If that is null too, nothing is tracked and false is
        // returned.
        if (context == null){
            context = AppManager.getInstance().currentActivity();
        }
        if (context == null){
            return false;
        }
        // The payload carries jumpId, jumpType and jumpUrl as given, so a null jumpId is stored as
        // a null value rather than omitted.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("jumpId", jumpId);
        paramMap.put("jumpType", jumpType);
        paramMap.put("jumpUrl", jumpUrl);
        String time = DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime());
        ReportUtil.onEventObject(context,"click_activity", time, paramMap);

        //上报活动使用
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {})
                .transformation(ApiManager.reportUseViewActivity(jumpId), null)
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    // Both callbacks are empty, so the usage report for jumpId is fire-and-forget
                    // and its outcome never affects navigation or the return value. It is started
                    // before the switch runs, whatever jumpType is.
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> o) {

                    }
                });

        // Stays false unless a case below handles the jump, so unknown types and unknown urlPrefix
        // values return false.
        boolean result = false;
        // This can be null for the given context. The cases that need it (eb_goods_layer,
        // add_dynamic, vip_goods_layer) then do nothing but still return true.
        Week8ViewModel week8ViewModel = Week8ViewModel.getWeek8ViewModel(context);
        switch (jumpType){
            case "1":
                // Type "1" expands jumpUrl with UrlUtil.getWholeUrl before opening it in
                // MyWebViewActivity, and passes null as the last argument.
                MyWebViewActivity.startH5Activity(context, MyWebViewActivity.class, UrlUtil.getWholeUrl(jumpUrl), null);
                result = true;
                break;
            case "2":
                //App内页面(由Native实现路由)
                if (jumpUrl.isEmpty()) return false;
                // For type "2" the urlPrefix entry selects the target, and other entries, such as
                // user_id or key for chat_detail, carry its arguments. A map without urlPrefix
                // makes the method return false.
                Map<String, String> params = HttpParams.toMap(jumpUrl);
                String urlPrefix = params.get("urlPrefix");
                if (urlPrefix == null) return false;
                switch (urlPrefix){
                    case "index_tab":
                        LaunchManager.startActivity(context, MainActivity.class);
                        // index_tab, home and chat_list all start MainActivity and then post an
                        // empty string on a LiveEventBus channel of the same name. The destination
                        // is therefore carried by the channel name alone.
                        LiveEventBus.get("index_tab").post("");
                        result = true;
                        break;
                    case "home":
                        LaunchManager.startActivity(context, MainActivity.class);
                        LiveEventBus.get("home").post("");
                        result = true;
                        break;
                    case "vip_center":
                        LaunchManager.startActivity(context, MemberCentreActivity.class);
                        result = true;
                        break;
                    case "eb_goods_layer":
                        if (week8ViewModel != null){
                            new ECurrencyRechargeDialogFragment().show(context);
                        }
                        result = true;
                        break;
                    case "wallet":
                        LaunchManager.startActivity(context, MyWalletActivity.class);
                        result = true;
                        break;
                    case "wdraw":
                        LaunchManager.startActivity(context, WithdrawActivity.class);
                        result = true;
                        break;
                    case "help_center":
                        LaunchManager.startActivity(context, HelpCenterActivity.class);
                        result = true;
                        break;
                    case "setting":
                        LaunchManager.startActivity(context, SettingActivity.class);
                        result = true;
                        break;
                    case "edit_user_info":
                        LaunchManager.startActivity(context, ModifyInformationActivity.class);
                        result = true;
                        break;
                    case "suggest":
                        LaunchManager.startActivity(context, FeedbackAndSuggestionsActivity.class);
                        result = true;
                        break;
                    // The caller's param becomes the report's userId only when it is a String; any
                    // other type, or null, leaves userId null. dynamicId is always null on this
                    // path.
                    case "feedback":
                        String userId = null;
                        if (param instanceof String){
                            userId = (String) param;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", userId);
                        bundle.putString("dynamicId", null);
                        LaunchManager.startActivity(context, ReportActivity.class, bundle);
                        result = true;
                        break;
                    case "audit":
                        LaunchManager.startActivity(context, CertificationCenterActivity.class);
                        result = true;
                        break;
                    case "push_setting":
                        LaunchManager.startActivity(context, MessageSettingActivity.class);
                        result = true;
                        break;
                    case "share":
                        LaunchManager.startActivity(context, SharePosterActivity.class);
                        result = true;
                        break;
                    case "add_dynamic":
                        if (week8ViewModel != null){
                            week8ViewModel.checkEnableDynamic();
                        }
                        result = true;
                        break;
                    case "chat_list":
                        LaunchManager.startActivity(context, MainActivity.class);
                        LiveEventBus.get("chat_list").post("");

                        result = true;
                        break;
                    case "vip_goods_layer":
                        int vipPageSource;
                        //根据是否是VIP打开相应的 VIP页
                        if (week8ViewModel != null){

                            // The source value passed to showVipDialog is 103 when
                            // UserUtil.hasVipPrivate reports the self info as VIP, and 3
                            // otherwise.
                            if (UserUtil.hasVipPrivate(week8ViewModel.getSelfInfo(), true)){
                                vipPageSource = 103;
                            }else {
                                vipPageSource = 3;
                            }
                            week8ViewModel.showVipDialog(vipPageSource, null);
                        }

                        result = true;
                        break;

                    case "chat_detail":
                        String userAId;
                        // chat_detail prefers the user_id entry and falls back to key. If neither
                        // exists, userAId is null and is handed to ActivityRouter.startChat as is.
                        if (params.containsKey("user_id")){
                            userAId = params.get("user_id");
                        }else {
                            //从im那边过来的消息
                            userAId = params.get("key");
                        }

                        ActivityRouter.startChat(context, 1,
                                userAId, "", null);
                        result = true;
                        break;
                    default:
                        break;
                }
            default:
                break;
        }
        return result;
    }
}
