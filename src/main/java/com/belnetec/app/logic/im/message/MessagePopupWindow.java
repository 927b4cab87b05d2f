/*
 * Shows an in-app banner for incoming IM messages, with one instance per activity class.
 * getMessagePopupWindow caches instances in a static map keyed by activity class name, through
 * weak references. showMessage reads the user settings, fills the shared binding with the message
 * and calls show. show places the window at the top and restarts a 5-second auto-dismiss timer.
 * Any dismissal cancels the timer and removes the map entry, so the next lookup builds a new
 * instance. A tap on the banner or its reply button opens the chat for the message's target.
 */
package com.belnetec.app.logic.im.message;

import android.app.Activity;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.databinding.PopupMessageBinding;
import com.belnetec.app.utils.ActivityRouter;
import com.belnetec.app.utils.JumpUtil;
import com.belnetec.common.manager.UserSettingsManager;
import com.belnetec.common.utils.ReportUtil;
import com.belnetec.db.entity.user.UserSettings;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imlib.entity.CustomMsg;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imlib.entity.JumpData;
import com.belnetec.imlib.listener.OnTextLinkClickListener;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class MessagePopupWindow implements PopupWindow.OnDismissListener {
    /**
     * Auto-dismiss delay in milliseconds (5 seconds), restarted by every show call.
     */
    private static final long TIME = 5000;

    /**
     * Keys are activity class names. If the referenced popup has been collected,
     * getMessagePopupWindow creates a replacement.
     */
    private static final HashMap<String, WeakReference<MessagePopupWindow>> maps = new HashMap<>();

    private final Context mContext;

    private PopupWindow mPopupWindow;
    private ImMessage mMessage;
    private JumpData jumpData;
    private Disposable disposable;
    private PopupMessageBinding popupMessageBinding;

    private MessagePopupWindow(Context context) {
        this.mContext = context;
        // The binding is inflated once, and the same views are refilled for every message this
        // instance shows.
        popupMessageBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_message, null, false);

        // throttleFirst ignores further reply clicks within 1 second. A click reports an event,
        // then opens chat only if a message is set and the context resolves to a FragmentActivity.
        RxView.clicks(popupMessageBinding.btReply)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new HttpRxObserver<Unit>() {
                    @Override
                    public void onSuccess(Unit unit) {
                        ReportUtil.onEventObject(AppManager.getInstance().currentActivity(), "click_notifications_in_app", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));
                        if (mMessage != null) {
                            FragmentActivity fragmentActivity = ContextUtil.getFragmentActivity(context);
                            if (fragmentActivity != null) {
                                ActivityRouter.startChat(context, 1, mMessage.getTargetId(), "", fragmentActivity.getSupportFragmentManager());
                                dismiss();
                            }
                        }
                    }
                });

        // A tap on the whole banner behaves like the reply button, except that it reports no
        // event.
        RxView.clicks(popupMessageBinding.getRoot())
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new HttpRxObserver<Unit>() {
                    @Override
                    public void onSuccess(Unit unit) {
                        if (mMessage != null) {
                            FragmentActivity fragmentActivity = ContextUtil.getFragmentActivity(context);
                            if (fragmentActivity != null) {
                                ActivityRouter.startChat(context, 1, mMessage.getTargetId(), "", fragmentActivity.getSupportFragmentManager());
                                dismiss();
                            }
                        }
                    }
                });
    }

    private void initPopupWindow() {
        // The window is built lazily once. Its width is the screen width minus 13dp on each side;
        // for example, a 1080px screen at density 3 gives 1080 − 39·2 = 1002px. It is created
        // non-focusable.
        if (mPopupWindow == null) {
            //宽度为屏幕宽度减去两侧各13dp
            int width = ScreenUtils.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 13) * 2;
            mPopupWindow = new PopupWindow(popupMessageBinding.getRoot(), width, ViewGroup.LayoutParams.WRAP_CONTENT, false);
            mPopupWindow.setOutsideTouchable(false);
            mPopupWindow.setAnimationStyle(R.style.MyPopupWindow_anim_style);
            mPopupWindow.setOnDismissListener(this);
        }
    }

    /**
     * Does nothing when new-message popups are disabled in the settings, and nothing for messages
     * the user sent. The reply button is hidden for user type 3; that change is applied before the
     * self-send check.
     */
    public void showMessage(ImMessage message, CustomMsg<?> customMsg) {
        UserSettingsManager.getUserSettingsObservable(null)
                .compose(RxHelper.lifecycle(BaseWeek8Activity.getLifecycleModel(mContext)))
                .compose(RxHelper.flowableIO2Main())
                .subscribe(new HttpRxObserver<UserSettings>() {
                    @Override
                    public void onSuccess(UserSettings userSettings) {
                        if (!userSettings.isNewMessagePopup()) {
                            return;
                        }
                        if (message.getUserType() == 3) {
                            popupMessageBinding.btReply.setVisibility(View.GONE);
                        } else {
                            popupMessageBinding.btReply.setVisibility(View.VISIBLE);
                        }
                        if (message.isSelfSend()) {
                            return;
                        }
                        mMessage = message;
                        popupMessageBinding.tvMessageNickname.setText(message.getNickName());
                        CharSequence summary = ImMessage.getSummary(message, false, new OnTextLinkClickListener() {
                            @Override
                            public void onLinkClick(View view, JumpData jumpData) {
                                // Links inside the summary are opened through JumpUtil with the
                                // message's target id.
                                JumpUtil.jump(mContext, null, jumpData.getJumpType(), jumpData.getJumpUrl(), message.getTargetId());
                            }
                        });
                        // LinkMovementMethod makes the summary's link spans clickable, and the
                        // transparent highlight removes the pressed tint.
                        popupMessageBinding.tvMessageSummary.setMovementMethod(LinkMovementMethod.getInstance());
                        popupMessageBinding.tvMessageSummary.setHighlightColor(ResourceWrap.getColor(mContext, R.color.ps_color_transparent));
                        popupMessageBinding.tvMessageSummary.setText(summary);
                        Activity activity = ContextUtil.getActivity(mContext);
                        if (activity != null) {
                            // 判断Activity是否已被销毁的标识
                            boolean isDestroyed = activity.isDestroyed();
                            boolean hasWindowFocus = activity.hasWindowFocus();
                            // The avatar is loaded only when the activity is alive and focused,
                            // the same conditions show requires before it displays anything.
                            if (!isDestroyed && hasWindowFocus) {
                                GlideApi.with(popupMessageBinding.ivMessageAvatar)
                                        .load(message.getFaceUrl())
                                        .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(mContext, 4)))
                                        .into(popupMessageBinding.ivMessageAvatar);
                            }
                        }
                        show();
                    }
                });
    }

    /**
     * If the window is already showing, it is not shown again, but the timer is still reset, so
     * each new message gets a full 5 seconds. If there is no activity, or it is destroyed or
     * unfocused, this returns without a window or a timer.
     */
    public void show() {
        initPopupWindow();
        if (mPopupWindow == null) {
            return;
        }
        if (!mPopupWindow.isShowing()) {
            Activity activity = ContextUtil.getActivity(mContext);
            if (activity != null) {
                // 判断Activity是否已被销毁的标识
                if (activity.isDestroyed()) return;
                // 确保当前页面已经获取焦点
                if (!activity.hasWindowFocus()) return;
                View decorView = activity.getWindow().getDecorView();
                // Anchored to the decor view at top centre, with no horizontal offset and a 40dp
                // drop from the top.
                mPopupWindow.showAtLocation(decorView, Gravity.TOP | Gravity.CENTER_HORIZONTAL, DensityUtil.dip2px(mContext, 0), DensityUtil.dip2px(mContext, 40));
            } else {
                return;
            }
        }
        // Cancelling first leaves at most one pending auto-dismiss for this instance.
        cancelCountDown();
        Observable.timer(TIME, TimeUnit.MILLISECONDS)
                .compose(RxHelper.lifecycle(BaseWeek8Activity.getLifecycleModel(mContext)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        dismiss();
                    }
                });
    }

    public void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        // Clearing the message makes later clicks do nothing until showMessage sets a new one.
        mMessage = null;
    }

    private void cancelCountDown() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void onDismiss() {
        cancelCountDown();
        Activity activity = ContextUtil.getActivity(mContext);
        if (null != activity) {
            maps.remove(activity.getClass().getName());
        }
    }

    /**
     * Returns null when the context has no activity. Otherwise it reuses the live cached instance,
     * or creates, stores and returns a new one.
     */
    public static MessagePopupWindow getMessagePopupWindow(Context context) {
        Activity activity = ContextUtil.getActivity(context);
        if (activity == null) return null;
        String className = activity.getClass().getName();
        WeakReference<MessagePopupWindow> weakReference = maps.get(className);
        if (weakReference == null || weakReference.get() == null) {
            MessagePopupWindow messagePopupWindow = new MessagePopupWindow(context);
            maps.put(className, new WeakReference<>(messagePopupWindow));
            return messagePopupWindow;
        } else {
            return weakReference.get();
        }
    }
}
