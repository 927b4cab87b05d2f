/*
 * Sends the user to the next screen: the main page, the profile-completion flow, chat, and the
 * profile or picture dialogs. The dialog and preview helpers resolve a BaseWeek8Activity from the
 * given Context and do nothing when there is none. Screens are started through LaunchManager.
 * checkUserInfoComplete is the decision point after login, choosing one destination from the
 * user's detail info in a fixed order of checks.
 */
package com.belnetec.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.logic.im.message.ChatActivity;
import com.belnetec.app.logic.login_or_register.CompleteInformationActivity;
import com.belnetec.app.logic.login_or_register.SendSMSVerificationActivity;
import com.belnetec.app.logic.loginrisk.ui.LoginRiskAuthActivity;
import com.belnetec.app.logic.main.MainActivity;
import com.belnetec.app.logic.mine.personal_information.preview.PersonalInformationDialogFragment;
import com.belnetec.app.logic.prepayment.MatchGirlsActivity;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.picture.lib.entity.PicturePreview;

import io.reactivex.rxjava3.core.Observable;

/**
 * 页面跳转
 */
public class ActivityRouter {

    public static void startMainActivity(Context context){
        if (context == null){
            return;
        }
        Intent intent = new Intent(context, MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity in the task to the front and
        // finishes every activity above it, instead of stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        LaunchManager.startActivity(context, intent);
    }

    /**
     * 检查是否完善了资料
     * @param activity activity
     * @param userDetailInfo userInfo
     */
    public static boolean checkUserInfoComplete(Activity activity, UserDetailInfo userDetailInfo){
        // Stays false on every branch except the match page and the main page, so callers can tell
        // whether a normal landing screen was reached; e.g. a complete profile with an IM token
        // and no match or risk case returns true.
        boolean isStartActivity = false;
        // A finishing activity starts nothing and reports false.
        if (activity == null || activity.isFinishing()){
            return false;
        }
        Intent intent = new Intent();
        // The checks run in order and only the first match applies: login method 3 with an
        // incomplete profile and no mobile goes to SMS verification, any other incomplete profile
        // goes to the completion page, a missing IM token goes back to that page with a toast, and
        // only then are the final destinations chosen.
        if (userDetailInfo.getLoginMethod() == 3
                && !UserUtil.isCompleteInfo(userDetailInfo)
                && TextUtils.isEmpty(userDetailInfo.getMobile())){
            //没有手机号，去验证手机号
            SendSMSVerificationActivity.startSendSMSVerification(activity, 1);
        } else if (!UserUtil.isCompleteInfo(userDetailInfo)){
            //跳转至完善资料页面
            intent.setClass(activity, CompleteInformationActivity.class);
            LaunchManager.startActivity(activity, intent);
        } else if (TextUtils.isEmpty(userDetailInfo.getImToken())){
            intent.setClass(activity, CompleteInformationActivity.class);
            LaunchManager.startActivity(activity, intent, null);
            ToastUtils.show(activity, true, "没有获取到IM token信息");
        } else {
            isStartActivity = true;
            if (UserUtil.isStartMatchActivity(userDetailInfo)){
                intent.setClass(activity, MatchGirlsActivity.class);
                LaunchManager.startActivity(activity, intent);
            } else if (TextUtils.equals(userDetailInfo.getLoginRiskStatus(), "1")) {
                // 触发安全风控
                intent.setClass(activity, LoginRiskAuthActivity.class);
                LaunchManager.startActivity(activity, intent);
                // The risk page is a detour, so the flag is reset and the caller sees false, as
                // for the incomplete-profile branches.
                isStartActivity = false;
            } else {
                startMainActivity(activity);
            }
        }
        return isStartActivity;
    }

    public static void showCertificationDialog(Context context) {
        // Null when the Context doesn't resolve to a BaseWeek8Activity, in which case nothing is
        // shown.
        BaseWeek8Activity<ViewDataBinding, Week8ViewModel> week8Activity = BaseWeek8Activity.getWeek8Activity(context);
        if (week8Activity != null) {
            week8Activity.getCertificationInfo();
        }
    }

    public static void showPersonalInformationDialog(Context context, UserInfoData userInfoData, boolean showChat) {
        // from becomes 1 for a user that UserUtil.isMaleNewComerVague reports true for, otherwise
        // 0, and is passed on to the server-side permission check.
        showPersonalInformationDialog(context, userInfoData, UserUtil.isMaleNewComerVague(userInfoData) ? 1 : 0, showChat);
    }

    public static void showPersonalInformationDialog(Context context, UserInfoData userInfoData, int from, boolean showChat) {
        BaseWeek8Activity<ViewDataBinding, Week8ViewModel> week8Activity = BaseWeek8Activity.getWeek8Activity(context);
        if (week8Activity != null) {
            // The server check decides whether the dialog may open; the request is bound to the
            // activity's lifecycle model through RxHelper.lifecycle.
            Observable<Boolean> observable = week8Activity.getViewModel().checkCanLookUser("Data details", from, userInfoData);
            RetrofitClient.get(new ResponseConverter<Boolean>() {
            }).transformation(observable, RxHelper.lifecycle(week8Activity.getLifecycleModel()))
                    .subscribe(new HttpRxObserver<Boolean>() {
                        @Override
                        public void onSuccess(Boolean success) {
                            // Only a true result opens the dialog; false shows nothing from here.
                            if (success) {
                                PersonalInformationDialogFragment.showUserDetailInfo(userInfoData, week8Activity.getSupportFragmentManager());
                            }
                        }
                    });
        }
    }

    /**
     * 大图预览页面
     * @param context context
     * @param from 用户来源
     * @param position position
     * @param previewData previewData
     * @param showChatButton showChatButton
     */
    public static void showPicturePreview(Context context, String from, UserInfoData userInfoData, int position, PicturePreview previewData, boolean showChatButton) {
        BaseWeek8Activity<ViewDataBinding, Week8ViewModel> week8Activity = BaseWeek8Activity.getWeek8Activity(context);
        if (week8Activity != null) {
            Week8ViewModel viewModel = week8Activity.getViewModel();
            // Preview work is handed to the activity's view model; nothing happens when no
            // BaseWeek8Activity is found.
            viewModel.lookUser(from, position, userInfoData, previewData, showChatButton);
        }
    }

    public static void startChat(Context context, String userId, String username, FragmentManager fragmentManager) {
        // Uses conversation type 1 when none is given.
        startChat(context, 1, userId, username, fragmentManager);
    }

    /**
     * 聊天界面
     * @param context Context
     * @param conversationType Type
     * @param userId userId
     * @param username username
     * @param fragmentManager fragmentManager
     */
    public static void startChat(Context context, int conversationType, String userId, String username, FragmentManager fragmentManager) {
        // The Context is resolved to an Activity where possible, so the chat screen is started
        // from that activity.
        Activity activity = ContextUtil.getActivity(context);
        Intent intent;
        if (activity == null) {
            intent = ChatActivity.getChatIntent(context, conversationType, userId, username);
        } else {
            intent = ChatActivity.getChatIntent(activity, conversationType, userId, username);
        }
        if (activity == null){
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-activity Context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            LaunchManager.startActivity(context, intent, null);
        } else {
            LaunchManager.startActivity(activity, intent, null);
        }
    }
}
