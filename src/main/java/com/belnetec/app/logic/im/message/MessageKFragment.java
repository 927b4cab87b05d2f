package com.belnetec.app.logic.im.message;

import android.Manifest;
import android.app.NotificationChannel;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Fragment;
import com.belnetec.app.base.MyWebViewActivity;
import com.belnetec.app.base.TransparentActivity;
import com.belnetec.app.databinding.FragmentMessageBinding;
import com.belnetec.app.logic.certification.certificationcenter.MaleRecommendationDialogFragment;
import com.belnetec.app.logic.dialog.MainActivityDialogFragment;
import com.belnetec.app.logic.im.notification.YoJiNotificationUtil;
import com.belnetec.app.logic.im.viewmodel.MessageViewModel;
import com.belnetec.app.logic.main.dynamic.ui.DynamicNotificationActivity;
import com.belnetec.app.logic.picture.ScreenshotUtil;
import com.belnetec.app.utils.ActivityRouter;
import com.belnetec.app.widget.HomeTabMoreView;
import com.belnetec.baselibrary.entity.HomeActivityInfo;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.utils.RecyclerViewScrollHelper;
import com.belnetec.baselibrary.widget.PopupTipWindow;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.common.manager.UserSettingsManager;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.appconfig.AppConfig;
import com.belnetec.db.entity.appconfig.AppConfigContainer;
import com.belnetec.db.entity.im.IMConversation;
import com.belnetec.db.entity.unread.UnRead;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.db.entity.user.UserSettings;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.callback.SimpleCallback;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.MyTextUtils;
import com.belnetec.devpkg.utils.QuickClick;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.devpkg.utils.notification.NotificationUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imlib.IMManager;
import com.belnetec.imlib.entity.CustomConversation;
import com.belnetec.imlib.listener.IMConversationListener;
import com.belnetec.imlib.util.IMConversationUtil;
import com.belnetec.imui.conversation.adapter.ConversationAdapter;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

//消息界面,继承自BaseWeek8Fragment
public class MessageKFragment extends BaseWeek8Fragment<FragmentMessageBinding, MessageViewModel> {
    private final int receivedLikesType = 100;
    private CustomConversation[] interactionArr = new CustomConversation[3];
    private ConversationAdapter<CustomConversation> conversationAdapter;

    private String top;
    private String cancelTop;
    private String delete;
    private int topWidth;
    private int deleteWidth;
    private int cancelTopWidth;
    private QuickClick mQuickClick;

    private static final String NOTIFY_SETTING_TIP = "NOTIFY_SETTING_TIP9";
    PopupTipWindow popupTipWindow;
    private HomeTabMoreView moreView;
    private HomeTabMoreView cleanView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate. The view model's getConversation calls receive the
        // RefreshLoadHelper.
        pageSize = 100;
    }

    @Override
    public void initMvvmView(View view) {
        // The empty view is half the screen height tall. It is configured before the base class
        // builds the view.
        setEmptyType(1, new ViewGroup.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(getContext()) / 2));
        super.initMvvmView(view);
        mBinding.conversationMore.setVisibility(View.GONE);
        RxView.clicks(mBinding.conversationMore).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        if (moreView == null) {
                            moreView = new HomeTabMoreView.Builder()
                                    .build(getContext());
                            List<String> list = new ArrayList<>();
                            list.add("默认排序");
                            list.add("只看在线");
                            moreView.setData(list, 0);
                            moreView.setOnSelectListener(new HomeTabMoreView.OnSelectListener() {
                                @Override
                                public void onSelect(String title, int position) {
                                }
                            });
                            moreView.setOnStateChangeListener(new HomeTabMoreView.OnStateChangeListener() {
                                @Override
                                public void onShow() {

                                }

                                @Override
                                public void onHide() {
                                }
                            });
                        }

                        // The popup is anchored 15dp in from the right edge of the button, with a
                        // 10dp vertical offset.
                        int dividerX = mBinding.conversationMore.getWidth() - DensityUtil.dip2px(getContext(), 15);
                        moreView.show(mBinding.conversationMore, -1, dividerX, DensityUtil.dip2px(getContext(), 10), Gravity.TOP | Gravity.START);
                    }
                });

        RxView.clicks(mBinding.flClose).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // The banner is hidden at once, before the settings write finishes.
                        mBinding.clNotify.setVisibility(View.GONE);
                        // The map writes to Room, so it sits before the IO-to-main switch and runs
                        // off the main thread. The stored close time is the server time, not the
                        // device clock, which matches the comparisons in checkNotify.
                        UserSettingsManager.getUserSettingsObservable(null).compose(RxHelper.lifecycle(getLifecycleModel())).
                                map(new Function<UserSettings, UserSettings>() {
                                    @Override
                                    public UserSettings apply(UserSettings userSettings) throws Throwable {
                                        userSettings.setCloseSystemNotifyTime(DateTimeManager.getInstance().getServerTime());
                                        MyRoomDatabase.getInstance(null).getUserSettingsDao().update(userSettings);
                                        return userSettings;
                                    }
                                }).compose(RxHelper.flowableIO2Main()).subscribe(new HttpRxObserver<UserSettings>() {
                                    @Override
                                    public void onSuccess(UserSettings userSettings) {

                                    }
                                });
                    }
                });

        RxView.clicks(mBinding.clNotify).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // When permission is granted, the settings screen opens. When it is denied
                        // for good (doNotAskAgain), the settings screen also opens, because only
                        // the system settings can change it then. A plain denial does nothing.
                        XXPermissions.with(MessageKFragment.this)
                                .permission(Permission.POST_NOTIFICATIONS)
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean allGranted) {
                                        startNotifySetting();
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                        if (doNotAskAgain) {
                                            startNotifySetting();
                                        }
                                    }
                                });
                    }
                });

        mBinding.onlySeeNoReply.setVisibility(View.GONE);
        // This button uses a 100 ms throttle, not 1000 ms. Toggling it triggers a refresh, and
        // both onRefresh and onLoadMore read isChecked as the filter.
        RxView.clicks(mBinding.onlySeeNoReply).throttleFirst(100, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        mBinding.onlySeeNoReply.toggle(); // 切换选中状态
                        mBinding.onlySeeNoReply.setBackgroundResource(mBinding.onlySeeNoReply.isChecked() ? R.drawable.only_see_no_reply_check : R.drawable.only_see_no_reply_uncheck);
                        autoRefresh();
                    }
                });

        RxView.clicks(mBinding.rlSayHelloWithOneClick)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new HttpRxObserver<Unit>() {
                    @Override
                    public void onSuccess(Unit unit) {
                        // The greeting dialog opens only when the permission check passes and at
                        // least one greeting remains for today. The remaining count is read again
                        // on dismiss because the dialog can change it.
                        if (mViewModel.checkPermission(VipHelper.getNeedVipType(null, -1))) {
                            if (mViewModel.getSelfInfo().getOnekeyGreetNum() > 0) {
                                MaleRecommendationDialogFragment dialogFragment = new MaleRecommendationDialogFragment();
                                dialogFragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        mBinding.tvTimes.setText(mViewModel.getSelfInfo().getOnekeyGreetNum() + "");
                                    }
                                });
                                dialogFragment.show(getParentFragmentManager());
                            } else {
                                ToastUtils.show(getContext(), true, "今日次数已用完");
                            }

                        }
                    }
                });

        RxView.clicks(mBinding.ivMessageSetting).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        LaunchManager.startActivity(getContext(), MessageSettingActivity.class);
                    }
                });

        RxView.clicks(mBinding.ivClearMessage).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        IMManager.getConversationManager().cleanConversationUnreadMessageCount(IMConversationUtil.getConversationId(null, null), 0, 0, new ValueCallback<String>() {
                            @Override
                            public void onSuccess(String data) {
                                ToastUtils.show("已清除消息未读数量");
                            }

                            @Override
                            public void onError(int code, String description) {
                                ToastUtils.show(description);
                            }
                        });
                    }
                });

        initConversationInteraction();
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_message);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.message_title)
                .keyboardEnable(false)
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.colorPrimary)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }

    /**
     * If notifications are enabled, this opens the settings for the first disabled channel. On
     * pre-O devices, or when no channel is disabled, the channel ID is null. If notifications are
     * disabled, it opens the app-level notification settings. Below O it uses the "app_package"
     * and "app_uid" extras.
     */
    private void startNotifySetting() {
        if (NotificationManagerCompat.from(getContext()).areNotificationsEnabled()) {
            Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getContext().getPackageName());
            List<NotificationChannel> channels = NotificationUtils.getUnEnableNotificationChannels(AppUtils.getApp());
            String channelId = channels.size() > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? channels.get(0).getId() : null;
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId);
            startActivity(intent);
        } else {
            Intent intent = new Intent();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getContext().getPackageName());
            } else {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra("app_package", getContext().getPackageName());
                intent.putExtra("app_uid", getContext().getApplicationInfo().uid);
            }
            startActivity(intent);
        }
    }

    private void initConversationInteraction() {
        // Customer service info is requested once at setup, so the header entry can be filled
        // before the first tap.
        startCustomerService();
        RxView.clicks(mBinding.conversationInteraction.customerServiceLayer).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        CustomConversation conversation = interactionArr[0];
                        if (conversation != null) {
                            String targetId = conversation.getTargetId();
                            // "null" is checked as a string because the web customer service
                            // observer writes that exact value as the chat ID. In both cases the
                            // customer service info is fetched again instead of opening a chat.
                            if (TextUtils.isEmpty(targetId) || TextUtils.equals(targetId, "null")) {
                                startCustomerService();
                            } else {
                                ActivityRouter.startChat(getContext(), 1, targetId, conversation.getShowName(), null);
                            }
                        } else {
                            startCustomerService();
                        }
                    }
                });

        RxView.clicks(mBinding.conversationInteraction.receivedLayer).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        if (mViewModel.checkPermission(VipHelper.getNeedVipType(null, -1))) {
                            LaunchManager.startActivity(getContext(), DynamicNotificationActivity.class);
                        }
                    }
                });

        RxView.clicks(mBinding.conversationInteraction.systemNotificationsLayer).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        CustomConversation conversation = interactionArr[2];
                        if (conversation != null && !TextUtils.isEmpty(conversation.getTargetId())) {
                            String userId = conversation.getTargetId();
                            ActivityRouter.startChat(getContext(), 1, userId, conversation.getShowName(), null);
                        }
                    }
                });
    }

    /**
     * Chooses between web and in-app customer service from the app config. Only a kefuApi value of
     * exactly "app" keeps in-app mode. A missing container, tool or kefuApi also keeps in-app
     * mode, because webCustomerService stays false. Any other value switches to web.
     */
    public void startCustomerService() {
        mViewModel.getAppConfigContainer(CacheMode.IF_NONE_CACHE_REQUEST, new HttpRxObserver<AppConfigContainer>() {
            @Override
            public void onSuccess(AppConfigContainer appConfigContainer) {
                boolean webCustomerService = false;
                if (appConfigContainer != null) {
                    AppConfig.Tool tool = appConfigContainer.getAppConfig().getTool();
                    if (tool != null) {
                        AppConfig.Tool.KefuApiDTO kefuApi = tool.getKefuApi();
                        if (kefuApi != null) {
                            webCustomerService = !TextUtils.equals(kefuApi.getValue(), "app");
                        }
                    }
                }
                if (!webCustomerService) {
                    mViewModel.getKfUserInfo();
                } else {
                    mViewModel.getWebKfInfo();
                }
            }
        });
    }

    private void showNotifySettingTip() {
        if (popupTipWindow == null) {
            popupTipWindow = new PopupTipWindow(getActivity(), "点击这里可以开启离线自动回复，不要添加违规内容哦", 0.8424242f, true);
            popupTipWindow.setBackgroundColor(ResourceWrap.getColor(getContext(), R.color.colorPrimary_new));
            popupTipWindow.setArrowImage(R.drawable.arr_up_blue);
            popupTipWindow.setMaxWidth(165);
            popupTipWindow.setCornerRadius(DensityUtil.dip2px(getContext(), 7));
            popupTipWindow.setPadding(DensityUtil.dip2px(getContext(), 8),
                    DensityUtil.dip2px(getContext(), 5),
                    DensityUtil.dip2px(getContext(), 7),
                    DensityUtil.dip2px(getContext(), 6));
            popupTipWindow.setFocusable(false);
            popupTipWindow.setOutsideTouchable(false);
            popupTipWindow.setOnContentClickListener(new PopupTipWindow.OnContentClickListener() {
                @Override
                public void onContentClick(View v) {
                    // Tapping the tip stores NOTIFY_SETTING_TIP as true in preferences and then
                    // closes the tip.
                    SpUtils.getPreferences().putBoolean(NOTIFY_SETTING_TIP, true);
                    popupTipWindow.dismiss();
                }
            });
        }
        popupTipWindow.show(mBinding.ivMessageSetting, DensityUtil.dip2px(getContext(), 3));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Screenshots are blocked while this page is resumed and allowed again in onPause. The
        // notification check runs on every resume.
        ScreenshotUtil.forbidScreenshots(getActivity());
        checkNotify();
    }

    @Override
    public void onPause() {
        super.onPause();
        ScreenshotUtil.allowScreenshots(getActivity());
        // The tip window is dismissed on pause so it does not stay attached to a view that is
        // going away.
        if (popupTipWindow != null) {
            popupTipWindow.dismiss();
        }
    }

    private void checkNotify() {
        UserSettingsManager.getUserSettingsObservable(mViewModel.getSelfInfo().getUserId()).compose(RxHelper.lifecycle(getLifecycleModel()))
                .compose(RxHelper.flowableIO2Main()).subscribe(new HttpRxObserver<UserSettings>() {
                    @Override
                    public void onSuccess(UserSettings data) {
                        // The local-close flag is set when a close time is recorded and the server
                        // time minus that time is at most one day. isClosePrompt is true when
                        // that flag is set, or when notifications are enabled and either the
                        // device is below Android O or no channel is disabled. isClosePrompt
                        // decides both the state change below and whether the banner shows.
                        boolean isLocalCloseNotify = data.getCloseSystemNotifyTime() != 0 && DateTimeManager.getInstance().getServerTime() - data.getCloseSystemNotifyTime() <= TimeUnit.DAYS.toMillis(1);
                        boolean isClosePrompt = isLocalCloseNotify ||
                                (NotificationManagerCompat.from(AppUtils.getApp()).areNotificationsEnabled() &&
                                        (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || NotificationUtils.getUnEnableNotificationChannels(AppUtils.getApp()).size() <= 0)
                                );
                        // systemNotifyState has three values here: 0 is unset, 1 and -1 are set.
                        // The first pass after 0 sets -1 when the prompt should be hidden and 1
                        // otherwise. Each change below is saved with insertOrReplaceSync, and a
                        // change to the close time clears it back to 0.
                        if (data.getSystemNotifyState() == 0) {
                            data.setSystemNotifyState(isClosePrompt ? -1 : 1);
                            UserSettingsManager.insertOrReplaceSync(false, data, null);
                        } else if (!isClosePrompt && data.getSystemNotifyState() == 1) {
                            data.setSystemNotifyState(-1);
                            data.setCloseSystemNotifyTime(0);
                            UserSettingsManager.insertOrReplaceSync(false, data, null);
                        } else if (isClosePrompt && data.getSystemNotifyState() == -1 && DateTimeManager.getInstance().getServerTime() - data.getCloseSystemNotifyTime() > TimeUnit.DAYS.toMillis(1)) {
                            data.setSystemNotifyState(1);
                            data.setCloseSystemNotifyTime(0);
                            UserSettingsManager.insertOrReplaceSync(false, data, null);
                        }
                        mBinding.clNotify.setVisibility(isClosePrompt ? View.GONE : View.VISIBLE);
                        if (!isClosePrompt) {
                            // The preference key is the permission string. It is set to true on
                            // both grant and deny, so the runtime request is made at most once;
                            // later resumes only create the channels. Every branch ends by
                            // creating the notification channels.
                            if (SpUtils.getPreferences().getBoolean(Manifest.permission.POST_NOTIFICATIONS, false)) {
                                YoJiNotificationUtil.createNotificationChannels(getContext());
                            } else {
                                XXPermissions.with(MessageKFragment.this)
                                        .permission(Permission.POST_NOTIFICATIONS)
                                        .request(new OnPermissionCallback() {
                                            @Override
                                            public void onGranted(List<String> permissions, boolean allGranted) {
                                                SpUtils.getPreferences().putBoolean(Manifest.permission.POST_NOTIFICATIONS, true);
                                                YoJiNotificationUtil.createNotificationChannels(getContext());
                                            }

                                            @Override
                                            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                                SpUtils.getPreferences().putBoolean(Manifest.permission.POST_NOTIFICATIONS, true);
                                                YoJiNotificationUtil.createNotificationChannels(getContext());
                                            }
                                        });
                            }
                        } else {
                            YoJiNotificationUtil.createNotificationChannels(getContext());
                        }
                    }
                });
    }

    @Override
    public void loadDataFromServer() {
    }

    /**
     * Removes the conversation listener registered in initViewObservable.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        IMManager.getConversationManager().removeConversationListener(imConversationListener);
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // 初始化会话交互，如 客服、系统通知、收到的赞
        initInteraction();
        // Depends on initInteraction having filled all three slots. Otherwise these calls would
        // read null array entries.
        upDataInteraction(interactionArr[0]);
        upDataInteraction(interactionArr[1]);
        upDataInteraction(interactionArr[2]);

        initMessageClick();
        mViewModel.getSystemUserInfo();
        if (refreshLoadHelper != null) {
            refreshLoadHelper.autoRefresh();
        }
        // Only gender 2 can see the one-tap greeting button, and only when the config value is
        // "1". Every other gender always has it hidden. The remaining count is written in both
        // branches.
        if (mViewModel.getSelfInfo().getGender() == 2) {
            mViewModel.getAppConfigContainer(CacheMode.IF_NONE_CACHE_REQUEST, new HttpRxObserver<AppConfigContainer>() {
                @Override
                public void onSuccess(AppConfigContainer appConfigContainer) {
                    // 0是隐藏，1是显示
                    boolean show = TextUtils.equals("1", appConfigContainer.getAppConfig().getMessage().getWomanCertOnekeyMsgStatus().getValue());
                    mBinding.rlSayHelloWithOneClick.setVisibility(show ? View.VISIBLE : View.GONE);
                    mBinding.tvTimes.setText(String.valueOf(mViewModel.getSelfInfo().getOnekeyGreetNum()));
                }
            });
        } else {
            mBinding.rlSayHelloWithOneClick.setVisibility(View.GONE);
            mBinding.tvTimes.setText(String.valueOf(mViewModel.getSelfInfo().getOnekeyGreetNum()));
        }
    }

    // 处理消息Tab的连点：1 弹出活动弹窗，2 滚动到下一条有未读消息的会话
    private void initMessageClick() {
        mQuickClick = new QuickClick.Builder()
                .onNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Throwable {
                        if (integer == 1) {
                            mViewModel.getHomeActivityInfo(5, new SimpleCallback<HomeActivityInfo, ApiException>() {
                                @Override
                                public void onSuccess(HomeActivityInfo homeActivityInfo) {
                                    MainActivityDialogFragment mainActivityWindow = new MainActivityDialogFragment();
                                    mainActivityWindow.setHomeActivityInfo(homeActivityInfo);
                                    mainActivityWindow.show(getChildFragmentManager());
                                }

                                @Override
                                public void onError(String message, ApiException e) {

                                }
                            });
                        } else if (integer == 2) {
                            // 滚动到下一条有未读消息的会话
                            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mBinding.recycler.getLayoutManager();
                            if (linearLayoutManager != null) {
                                int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                                if (firstItemPosition < 0) {
                                    return;
                                }
                                // 获取会话列表
                                List<CustomConversation> conversations = conversationAdapter.getData();
                                // 从第一个可见项之后开始检查是否有未读消息
                                for (int i = firstItemPosition + 1; i < conversations.size(); i++) {
                                    if (conversations.get(i).getUnreadCount() > 0) {
                                        // 滚动到第一条有未读消息的项
                                        RecyclerViewScrollHelper.scrollToPosition(mBinding.recycler, i);
                                        return; // 找到后立即退出循环
                                    }
                                }
                            }


                        }
                    }
                })
                .debounce(200, TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * Each width is the text width at 14sp plus 40dp of padding. "取消置顶" has twice as many
     * characters as "置顶", so its button is wider.
     */
    private void measureButtonWidth() {
        top = "置顶";
        cancelTop = "取消置顶";
        delete = "删除";

        TextPaint paint = mBinding.tvPaint.getPaint();
        paint.setTextSize(DensityUtil.spToPx(getContext(), 14));
        int padding = DensityUtil.dip2px(getContext(), 40);
        topWidth = (int) paint.measureText(top) + padding;
        cancelTopWidth = (int) paint.measureText(cancelTop) + padding;
        deleteWidth = (int) paint.measureText(delete) + padding;
    }

    SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            // Builds no menu while the list is empty, and none for type 6 conversations.
            if (conversationAdapter.getData().isEmpty()) {
                return;
            }
            CustomConversation conversation = conversationAdapter.getItem(position);
            if (conversation.getConversationType() == 6) {
                // 该类型会话不显示侧滑菜单
                return;
            }
            // Button widths are measured lazily the first time a menu is built. A topWidth of 0
            // means they have not been measured yet.
            if (topWidth == 0) {
                measureButtonWidth();
            }

            // 创建置顶按钮
            SwipeMenuItem topItem = new SwipeMenuItem(getContext())
                    .setBackgroundColor(Color.parseColor("#B5B5B5"))
                    .setText(conversation.isPinned() ? cancelTop : top)
                    .setTextSize(15)
                    .setTextColor(Color.WHITE)
                    .setHeight(LinearLayout.LayoutParams.MATCH_PARENT)
                    .setWidth(conversation.isPinned() ? cancelTopWidth : topWidth);
            rightMenu.addMenuItem(topItem);

            // Special users get only the pin item. The delete item must stay at menu position 1,
            // because the click listener dispatches on that position.
            if (conversation.isSpecialUser()) {
                //特殊用户不能删除
                return;
            }
            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                    .setBackgroundColor(Color.parseColor("#FD4A43"))
                    .setText(delete)
                    .setTextSize(15)
                    .setTextColor(Color.WHITE)
                    .setHeight(LinearLayout.LayoutParams.MATCH_PARENT)
                    .setWidth(deleteWidth);
            rightMenu.addMenuItem(deleteItem);
        }
    };

    OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(final SwipeMenuBridge menuBridge, int position) {
            // The swipe menu closes before any action runs. Position 0 toggles the pin state and
            // position 1 confirms deletion.
            menuBridge.closeMenu();
            CustomConversation conversation = conversationAdapter.getData().get(position);
            int menuPosition = menuBridge.getPosition();
            if (menuPosition == 0) {
                boolean isPinned = conversation.isPinned();
                IMManager.getConversationManager().pinConversation(conversation.getConversationID(), !isPinned, new ValueCallback<String>() {
                    @Override
                    public void onSuccess(String data) {

                    }

                    @Override
                    public void onError(int code, String description) {

                    }
                });

            } else if (menuPosition == 1) {
                Pair<Integer, String> pair = Pair.create(ResourceWrap.getColor("#FF4545"), "删除聊天记录");
                CharSequence content = MyTextUtils.getInstance().getColorString("删除对话同时会删除聊天记录，确定删除吗?", new Pair[]{pair});
                new CommonDialogFragment.Builder(getContext(), getChildFragmentManager())
                        .setTitle(content)
                        .setContent("")
                        .setCancelableOutSide(false)
                        .setPositiveButton("确定", new IDialog.OnClickListener() {
                            @Override
                            public void onClick(IDialog dialog) {
                                // The row is removed from the adapter only after the IM delete
                                // succeeds. The dialog is dismissed on both success and error.
                                IMManager.getConversationManager().deleteConversation(conversation.getConversationID(), new ValueCallback<String>() {
                                    @Override
                                    public void onSuccess(String data) {
                                        conversationAdapter.remove(conversation);
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onError(int code, String description) {
                                        dialog.dismiss();
                                    }
                                });
                            }
                        })
                        .setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                            @Override
                            public void onClick(IDialog dialog) {
                                dialog.dismiss();
                            }
                        }).show();
            }
        }


    };

    /**
     * Picks header views by user type. Type 100 has only an unread badge and no avatar or name. A
     * blank show name leaves the current label unchanged.
     */
    private void upDataInteraction(CustomConversation conversation) {
        ImageFilterView ivConversation1 = null;
        TextView tvTime = null;
        TextView tvConversation1 = null;
        if (conversation.getUserType() == 4) {
            ivConversation1 = mBinding.conversationInteraction.ivOfficialCustomerService;
            tvTime = mBinding.conversationInteraction.tvCustomerServiceUnReadNum;
            tvConversation1 = mBinding.conversationInteraction.tvOfficialCustomerService;
        } else if (conversation.getUserType() == 3) {
            ivConversation1 = mBinding.conversationInteraction.ivSystemNotifications;
            tvTime = mBinding.conversationInteraction.tvSystemNotificationsUnReadNum;
            tvConversation1 = mBinding.conversationInteraction.tvSystemNotifications;
        } else if (conversation.getUserType() == 100) {
            tvTime = mBinding.conversationInteraction.tvReceivedLikesUnReadNum;
        }
        if (ivConversation1 != null) {
            Glide.with(ivConversation1).load(conversation.getAvatar()).transform(new CenterCrop()).into(ivConversation1);
        }
        if (tvConversation1 != null) {
            if (!TextUtils.isEmpty(conversation.getShowName())) {
                tvConversation1.setText(conversation.getShowName());
            }
        }
        if (tvTime != null) {
            long unReadNum = conversation.getUnreadCount();
            // Badge text is capped: 150 unread shows "99+", 7 shows "7", and 0 or less hides the
            // badge.
            if (unReadNum > 99) {
                tvTime.setVisibility(View.VISIBLE);
                tvTime.setText("99+");
            } else if (conversation.getUnreadCount() > 0) {
                tvTime.setVisibility(View.VISIBLE);
                tvTime.setText(String.valueOf(unReadNum));
            } else {
                tvTime.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The slot order is fixed and read by index everywhere: 0 is customer service (type 4), 1 is
     * received likes (receivedLikesType), 2 is system notifications (type 3). Each slot gets an
     * empty IMConversation so later getCusConversation() setters have an object to write to. This
     * must run before the upDataInteraction calls in initMvvmData.
     */
    private void initInteraction() {
        CustomConversation conversation1 = new CustomConversation(null);
        conversation1.setTargetUserType(4);
        conversation1.setCusConversation(new IMConversation());
        interactionArr[0] = conversation1;

        CustomConversation conversation2 = new CustomConversation(null);
        conversation2.setTargetUserType(receivedLikesType);
        conversation2.setCusConversation(new IMConversation());
        interactionArr[1] = conversation2;

        CustomConversation conversation3 = new CustomConversation(null);
        conversation3.setTargetUserType(3);
        conversation3.setCusConversation(new IMConversation());
        interactionArr[2] = conversation3;
    }

    private IMConversationListener imConversationListener = new IMConversationListener() {
        @Override
        public void onSyncServerStart() {
            super.onSyncServerStart();
        }

        @Override
        public void onSyncServerFinish() {
            super.onSyncServerFinish();
        }

        @Override
        public void onSyncServerFailed() {
            super.onSyncServerFailed();
        }

        @Override
        public void onNewImConversation(List<CustomConversation> conversationList) {
            super.onNewImConversation(conversationList);
            MessageKFragment.this.onConversationChanged(conversationList);
        }

        @Override
        public void onImConversationChanged(List<CustomConversation> conversationList) {
            super.onImConversationChanged(conversationList);
            MessageKFragment.this.onConversationChanged(conversationList);
        }

        @Override
        public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
            super.onTotalUnreadMessageCountChanged(totalUnreadCount);
        }
    };

    /**
     * Fed by the IM listener for new and changed conversations. Returns early until
     * createDefaultAdapter has built the adapter. Type 4 and type 3 conversations never enter the
     * list; they only update header slots 0 and 2. Every other conversation is matched by
     * conversation ID: a match has its IM data replaced in place, and an unmatched one is
     * appended.
     */
    public void onConversationChanged(List<CustomConversation> conversationList) {
        if (conversationAdapter == null) {
            return;
        }
        List<CustomConversation> originList = conversationAdapter.getData();
        List<CustomConversation> addConversations = null;
        List<CustomConversation> removeList = null;
        for (CustomConversation conversation : conversationList) {
            if (conversation.getUserType() == 4) {
                // 更新客服会话信息
                CustomConversation customerServiceConversation = interactionArr[0];
                customerServiceConversation.getCusConversation().setUnreadMessageCount(conversation.getUnreadCount());
                upDataInteraction(customerServiceConversation);
            } else if (conversation.getUserType() == 3) {
                // 更新系统通知会话信息
                CustomConversation customerServiceConversation = interactionArr[2];
                customerServiceConversation.getCusConversation().setUnreadMessageCount(conversation.getUnreadCount());
                upDataInteraction(customerServiceConversation);
            } else {
                CustomConversation originConversation = null;
                for (int i = 0; i < originList.size(); i++) {
                    originConversation = originList.get(i);
                    if (TextUtils.equals(originConversation.getConversationID(), conversation.getConversationID())) {
                        // The existing row object is updated rather than replaced, so the adapter
                        // keeps the same instance.
                        originConversation.setImConversation(conversation.getImConversation());
                        break;
                    } else {
                        originConversation = null;
                    }
                }
                if (originConversation == null) {
                    if (addConversations == null) {
                        addConversations = new ArrayList<>();
                    }
                    addConversations.add(conversation);
                } else {
                    if (removeList == null) {
                        removeList = new ArrayList<>();
                    }
                    if (conversation.getUserType() == 4 || conversation.getUserType() == 3) {
                        removeList.add(originConversation);
                    }
                }
            }
        }
        // Append first, then push the whole list with setList. After that, only the newly added
        // conversations are refined by refreshConversations.
        if (addConversations != null && !addConversations.isEmpty()) {
            originList.addAll(addConversations);
        }
        if (removeList != null) {
            originList.removeAll(removeList);
        }
        conversationAdapter.setList(originList);
        refreshConversations(addConversations);
    }

    /**
     * Only type 1 conversations are sent through the view model's covertConversation. The
     * converted results are merged back by conversation ID in notifyConversation. A null list,
     * meaning nothing new was added, does nothing.
     */
    private void refreshConversations(List<CustomConversation> conversations) {
        if (conversations != null) {
            List<CustomConversation> systemConversations = new ArrayList<>();
            List<CustomConversation> c2cConversations = new ArrayList<>();
            for (int i = 0; i < conversations.size(); i++) {
                CustomConversation conversation = conversations.get(i);
                if (conversation.getConversationType() == 2) {
                    systemConversations.add(conversation);
                } else if (conversation.getConversationType() == 1) {
                    c2cConversations.add(conversation);
                }
            }

            if (!c2cConversations.isEmpty()) {
                RetrofitClient.get(new ResponseConverter<List<CustomConversation>>() {
                })
                        .transformation(mViewModel.covertConversation(c2cConversations), RxHelper.lifecycle(getLifecycleModel()))
                        .subscribe(new HttpRxObserver<List<CustomConversation>>() {
                            @Override
                            public void onSuccess(List<CustomConversation> conversations1) {
                                notifyConversation(conversations1);
                            }

                            @Override
                            public void onError(ApiException error) {

                            }
                        });
            }
        }

    }

    /**
     * Merges converted conversations into the adapter by conversation ID. Existing rows are
     * updated in place with setDataTo(i, ...), which gives per-item updates. setList is called
     * only when at least one conversation was not already present.
     */
    private void notifyConversation(List<CustomConversation> conversations) {
        List<CustomConversation> originList = conversationAdapter.getData();
        List<CustomConversation> addConversations = null;
        for (CustomConversation conversation : conversations) {
            boolean isNew = true;
            for (int i = 0; i < originList.size(); i++) {
                CustomConversation conversation1 = originList.get(i);
                if (TextUtils.equals(conversation.getConversationID(), conversation1.getConversationID())) {
                    conversation1.setImConversation(conversation.getImConversation());
                    conversationAdapter.setDataTo(i, conversation1);
                    isNew = false;
                    break;
                }
            }
            if (isNew) {
                if (addConversations == null) {
                    addConversations = new ArrayList<>();
                }
                addConversations.add(conversation);
            }
        }

        if (addConversations != null && !addConversations.isEmpty()) {
            originList.addAll(addConversations);
            conversationAdapter.setList(originList);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.conversationLiveData.observe(getLifecycleOwner(), new Observer<List<CustomConversation>>() {
            @Override
            public void onChanged(List<CustomConversation> customConversations) {
                // A null list sets load state 4 and any other value sets state 3. Each emission is
                // then loaded as page 0.
                setDataLoadState(customConversations == null ? 4 : 3);
                refreshLoadHelper.loadPage(customConversations, 0);
            }
        });

        mViewModel.systemUserInfoData.observe(getLifecycleOwner(), new Observer<DataWrap<Map<String, String>>>() {
            @Override
            public void onChanged(DataWrap<Map<String, String>> dataWrap) {
                if (dataWrap.isSuccess()) {
                    Map<String, String> map = dataWrap.getData();
                    // The system notification slot is filled from the "user_id", "avatar" and
                    // "nick_name" entries of the returned map.
                    String userId = map.get("user_id");
                    String avatar = map.get("avatar");
                    String nickName = map.get("nick_name");
                    CustomConversation systemConversation = interactionArr[2];
                    systemConversation.getCusConversation().setHead(avatar);
                    systemConversation.getCusConversation().setChatId(userId);
                    systemConversation.getCusConversation().setTitle(nickName);
                    upDataInteraction(systemConversation);
                }
            }
        });

        LiveEventBus.get("open notify change").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object intent) {
                UserSettingsManager.getUserSettingsObservable(mViewModel.getSelfInfo().getUserId()).compose(RxHelper.lifecycle(getLifecycleModel())).compose(RxHelper.flowableIO2Main())
                        .subscribe(new HttpRxObserver<UserSettings>() {
                            @Override
                            public void onSuccess(UserSettings userSettings) {
                                // The banner shows only when a close-notification time is recorded
                                // and either no close-prompt time exists or server time minus that
                                // time exceeds one day.
                                if (userSettings != null && userSettings.getCloseNotificationTime() > 0 &&
                                        (userSettings.getClosePromptTime() == 0 || DateTimeManager.getInstance().getServerTime() - userSettings.getClosePromptTime() > TimeUnit.DAYS.toMillis(1))) {
                                    mBinding.clNotify.setVisibility(View.VISIBLE);
                                } else {
                                    mBinding.clNotify.setVisibility(View.GONE);
                                }
                            }
                        });
            }
        });
        // Registered together with the view lifecycle. onDestroy also removes it explicitly.
        IMManager.getConversationManager().addConversationListener(getLifecycle(), imConversationListener);

        LiveEventBus.get("LOOK_ME").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object unread) {
                List<CustomConversation> conversations = conversationAdapter.getData();
                // Clears the unread count only when the first row is the type 6 conversation. No
                // other row is touched.
                if (!conversations.isEmpty() && conversations.get(0).getConversationType() == 6) {
                    conversations.get(0).getCusConversation().setUnreadMessageCount(0);
                    conversationAdapter.notifyItemChanged(0);
                }
            }
        });

        LiveEventBus.get("get_unread_num", UnRead.class).observe(this, new Observer<UnRead>() {
            @Override
            public void onChanged(UnRead unread) {
                // The like count goes to the received-likes header slot. getNewBeviewCount becomes
                // the unread count of the first row, and only when that row is type 6.
                int dynamicNum = unread.getNewBeviewCount();
                int receivedLikesNum = unread.getNewDynamicLikeCount();
                CustomConversation conversation = interactionArr[1];
                conversation.getCusConversation().setUnreadMessageCount(receivedLikesNum);
                upDataInteraction(conversation);

                if (conversationAdapter != null) {
                    List<CustomConversation> conversations = conversationAdapter.getData();
                    if (!conversations.isEmpty()) {
                        CustomConversation conversation1 = conversationAdapter.getItem(0);
                        if (conversation1.getConversationType() == 6) {
                            conversation1.getCusConversation().setUnreadMessageCount(dynamicNum);
                            conversationAdapter.set(0, conversation1);
                        }
                    }
                }
            }
        });

        LiveEventBus.get("MAIN_TAB_SELECT_CLICK", Class.class).observe(this, new Observer<Class>() {
            @Override
            public void onChanged(Class fragmentClass) {
                // Every tap on this fragment's main tab is passed to QuickClick, which debounces
                // taps by 200 ms before onNext runs.
                if (fragmentClass == MessageKFragment.class && mQuickClick != null) {
                    mQuickClick.onClick(1);
                }
            }
        });

        LiveEventBus.get("onKeySayHelloTimesChange", UserDetailInfo.class).observe(this, new Observer<UserDetailInfo>() {
            @Override
            public void onChanged(UserDetailInfo userDetailInfo) {
                mBinding.tvTimes.setText(String.valueOf(userDetailInfo.getOnekeyGreetNum()));
            }
        });

        mViewModel.customerServiceData.observe(getLifecycleOwner(), new Observer<DataWrap<UserInfoData>>() {
            @Override
            public void onChanged(DataWrap<UserInfoData> userInfoDataWrap) {
                // On success the header slot is always refreshed, with empty strings if the
                // payload is null. A chat is opened only when a target ID already exists, and
                // TransparentActivity is closed after it. On failure TransparentActivity is closed
                // as well.
                if (userInfoDataWrap.isSuccess()) {
                    UserInfoData userInfoData = userInfoDataWrap.getData();
                    CustomConversation conversation = interactionArr[0];
                    if (TextUtils.isEmpty(conversation.getTargetId())) {
                        conversation.getCusConversation().setChatId(userInfoData != null ? userInfoData.getUserId() : "");
                        conversation.getCusConversation().setHead(userInfoData != null ? userInfoData.getAvatar() : "");
                        conversation.getCusConversation().setTitle(userInfoData != null ? userInfoData.getNickName() : "");
                        upDataInteraction(conversation);
                    } else {
                        conversation.getCusConversation().setChatId(userInfoData != null ? userInfoData.getUserId() : "");
                        conversation.getCusConversation().setHead(userInfoData != null ? userInfoData.getAvatar() : "");
                        conversation.getCusConversation().setTitle(userInfoData != null ? userInfoData.getNickName() : "");
                        upDataInteraction(conversation);
                        ActivityRouter.startChat(getContext(), 1, conversation.getTargetId(), userInfoData != null ? userInfoData.getNickName() : "", null);
                        AppManager.getInstance().finishActivity(TransparentActivity.class);
                    }
                } else {
                    AppManager.getInstance().finishActivity(TransparentActivity.class);
                }


            }
        });

        mViewModel.webCustomerServiceData.observe(getLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String url) {
                // An empty URL falls back to the in-app customer service lookup. If no target ID
                // is set yet, the chat ID is set to the string "null", which the header click
                // treats the same as empty. Only when a target exists is the web page opened.
                if (TextUtils.isEmpty(url)) {
                    mViewModel.getKfUserInfo();
                } else {
                    CustomConversation conversation = interactionArr[0];
                    if (TextUtils.isEmpty(conversation.getTargetId())) {
                        conversation.getCusConversation().setChatId("null");
                    } else {
                        MyWebViewActivity.startH5Activity(getContext(), MyWebViewActivity.class, url, "");
                    }
                }
            }
        });
    }

    @Override
    public RecyclerView getRecyclerView() {
        // The swipe menu creator and click listener are attached whenever the base class asks for
        // the list view.
        mBinding.recycler.setSwipeMenuCreator(mSwipeMenuCreator);
        mBinding.recycler.setOnItemMenuClickListener(mItemMenuClickListener);
        return mBinding.recycler;
    }

    @Override
    protected void initRefreshLoadHelper(SmartRefreshLayout refreshLayout) {
        super.initRefreshLoadHelper(refreshLayout);
        // This passes 1 as the real adapter position to the refresh helper.
        refreshLoadHelper.setRealAdapterPosition(1);
        // The same filtering is applied to whole pages and to single items. Customer service (type
        // 4) and system notification (type 3) conversations only refresh their header entries and
        // never enter the list.
        refreshLoadHelper.setOnDataConvertListener(new RefreshLoadHelper.OnDataConvertListener<CustomConversation, CustomConversation>() {

            @Override
            public List<CustomConversation> convertListData(List<CustomConversation> data, int dataTotal) {
                if (data == null) {
                    return null;
                }
                List<CustomConversation> customConversations = new ArrayList<>();
                // 客服、系统通知会话不进入列表，只更新顶部入口
                for (CustomConversation conversation : data) {
                    if (conversation.getUserType() == 4) {
                        // 更新客服会话信息
                        CustomConversation customerServiceConversation = interactionArr[0];
                        customerServiceConversation.getCusConversation().setUnreadMessageCount(conversation.getUnreadCount());
                        upDataInteraction(customerServiceConversation);
                    } else if (conversation.getUserType() == 3) {
                        // 更新系统通知会话信息
                        CustomConversation customerServiceConversation = interactionArr[2];
                        customerServiceConversation.getCusConversation().setUnreadMessageCount(conversation.getUnreadCount());
                        upDataInteraction(customerServiceConversation);
                    } else {
                        customConversations.add(conversation);
                    }
                }
                return customConversations;
            }

            @Override
            public CustomConversation convertData(CustomConversation data, int dataTotal) {
                if (data == null) {
                    return null;
                } else {
                    // Returning null for the two header types drops them from the list. Any other
                    // type is returned unchanged.
                    if (data.getUserType() == 4) {
                        // 更新客服会话信息
                        CustomConversation customerServiceConversation = interactionArr[0];
                        customerServiceConversation.getCusConversation().setUnreadMessageCount(data.getUnreadCount());
                        upDataInteraction(customerServiceConversation);
                    } else if (data.getUserType() == 3) {
                        // 更新系统通知会话信息
                        CustomConversation customerServiceConversation = interactionArr[2];
                        customerServiceConversation.getCusConversation().setUnreadMessageCount(data.getUnreadCount());
                        upDataInteraction(customerServiceConversation);
                    } else {
                        return data;
                    }
                }
                return null;
            }
        });
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        mBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        return mBinding.refreshLayout;
    }

    @Override
    protected RefreshFooter getRefreshFooter() {
        return new ClassicsFooter(getContext());
    }

    @Override
    public RecyclerView.Adapter<?> createDefaultAdapter() {
        conversationAdapter = new ConversationAdapter<>();
        conversationAdapter.setOnConversationClickListener(new ConversationAdapter.OnConversationClickListener<CustomConversation>() {
            @Override
            public void onItemClick(CustomConversation item) {
                // Rows open a chat using their own conversation type. The header entries always
                // use type 1.
                ActivityRouter.startChat(getContext(), item.getConversationType(), item.getTargetId(), item.getShowName(), null);
            }
        });
        return conversationAdapter;
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper) {
        // Refresh and load-more make the same call. Paging is left to the RefreshLoadHelper, and
        // the "only no reply" filter comes from the current checkbox state.
        mViewModel.getConversation(refreshLoadHelper, mBinding.onlySeeNoReply.isChecked());
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> refreshLoadHelper) {
        mViewModel.getConversation(refreshLoadHelper, mBinding.onlySeeNoReply.isChecked());
    }

}
