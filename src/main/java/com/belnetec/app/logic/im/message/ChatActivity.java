/*
 * Runs a chat screen with one target: it reads the target id and conversation type from the
 * launching intent, then loads the conversation, the target user's profile and pages of messages,
 * and shows them through a MessageAdapter held on the recycler. Outgoing text, picture, voice and
 * card messages are built as CustomMsg objects. Each one is stamped with the target id and the
 * shared check flag, and each goes through mViewModel.sendMessage with the same unlock and send
 * callbacks. Updates arrive through view-model LiveData and LiveEventBus keys, and most handlers
 * first filter on the current target before touching otherUser or the adapter. otherUser is shared
 * state: it starts as a placeholder, is replaced when user details arrive, and is patched in place
 * by unlock, like, album and photo events.
 */
package com.belnetec.app.logic.im.message;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.app.R;
import com.belnetec.app.base.BaseWeek8Activity;
import com.belnetec.app.base.MyWebViewActivity;
import com.belnetec.app.databinding.ActivityChatBinding;
import com.belnetec.app.logic.dialog.BottomTipDialog;
import com.belnetec.app.logic.im.ImManagerUtils;
import com.belnetec.app.logic.im.chatinput.OnChatUIClickListener;
import com.belnetec.app.logic.im.viewmodel.MessageViewModel;
import com.belnetec.app.logic.mine.personal_information.preview.PersonalInformationDialogFragment;
import com.belnetec.app.logic.report.ReportActivity;
import com.belnetec.app.logic.unlock.UnlockCallback;
import com.belnetec.app.logic.user.UnlockUserHelp;
import com.belnetec.app.logic.vip.VipImageHelper;
import com.belnetec.app.logic.wechat.ViewWechatDialogFragment;
import com.belnetec.app.logic.wechat.WechatHelp;
import com.belnetec.app.utils.ActivityRouter;
import com.belnetec.app.utils.ChannelSwitchUtils;
import com.belnetec.app.utils.JumpUtil;
import com.belnetec.app.widget.header.waterdrop.WaterDropHeader;
import com.belnetec.baselibrary.entity.DialogItem;
import com.belnetec.baselibrary.entity.RuleTxt;
import com.belnetec.baselibrary.entity.WechatInfo;
import com.belnetec.baselibrary.entity.unlock.UnlockWarp;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.utils.RecyclerViewScrollHelper;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.utils.UrlUtil;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.common.webview.H5WebViewActivity;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.unlock.UnlockRelated;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.callback.IMCompleteCallback;
import com.belnetec.devpkg.callback.PermissionResultCallback;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.shareelement.ShareElementData;
import com.belnetec.devpkg.shareelement.YcShareElement;
import com.belnetec.devpkg.shareelement.transition.IShareElementSelector;
import com.belnetec.devpkg.shareelement.transition.ShareElementInfo;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.devpkg.utils.keyboard.KeyboardHeightObserver;
import com.belnetec.devpkg.utils.keyboard.SoftKeyboardHelper;
import com.belnetec.devpkg.utils.notification.NotificationUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imlib.IMManager;
import com.belnetec.imlib.IMSendCallback;
import com.belnetec.imlib.entity.CustomConversation;
import com.belnetec.imlib.entity.CustomImageMessage;
import com.belnetec.imlib.entity.CustomMsg;
import com.belnetec.imlib.entity.CustomVoiceMessage;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imlib.entity.JumpData;
import com.belnetec.imlib.entity.WechatCard;
import com.belnetec.imlib.listener.IMConversationListener;
import com.belnetec.imui.message.MessageUIUtil;
import com.belnetec.imui.message.adpater.MessageAdapter;
import com.belnetec.permissions.PermissionChecker;
import com.belnetec.permissions.PermissionInterceptor;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.immersive.ImmersiveManager;
import com.luck.picture.lib.service.ForegroundService;
import com.scwang.smart.refresh.header.FalsifyFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Data binding supplies the chat layout and MessageViewModel does the network and IM work. The
 * base activity drives the refresh and load-more hooks overridden below.
 */
public class ChatActivity extends BaseWeek8Activity<ActivityChatBinding, MessageViewModel> {

    private static final String TAG = "ChatActivity";
    /**
     * 会话目标id
     */
    public String mTargetId;
    /**
     * 会话类型
     */
    protected int mConversationType;
    /**
     * Kept so onPause can remove the same listener instance that initMvvmData registered.
     */
    private IMConversationListener imConversationListener;
    /**
     * Built as a placeholder from the own user id and the target id in getIntentInfo and
     * onNewIntent. It is replaced by userLiveData and is mutated in place by the unlock, like,
     * album and burn-photo handlers, so it must match mTargetId.
     */
    private UserInfoData otherUser;
    private boolean loadUser = false;
    /**
     * Optional anchor for the first loadMsg call and for refresh or load-more on an empty list.
     * onNewIntent resets it to null when the target changes.
     */
    private ImMessage mLastMsg;
    /**
     * Stays false throughout this class, so every sendMessage call passes false for its loading
     * argument.
     */
    private boolean showSendLoading = false;

    /**
     * Relays each send stage (attached, progress, success, error) to MessageUIUtil together with
     * the current adapter, so the matching row updates in place. The insertMessageToLocalStorage
     * event also reuses onSuccess to mark a locally inserted message.
     */
    private IMSendCallback<ImMessage> imSendCallback = new IMSendCallback<ImMessage>() {
        @Override
        public void onAttached(ImMessage message) {
            MessageUIUtil.onMessageAttached(getMessageAdapter(), message);
        }

        @Override
        public void onProgress(ImMessage message, int progress) {
            MessageUIUtil.onMessageProgress(getMessageAdapter(), message, progress);
        }

        @Override
        public void onSuccess(ImMessage message) {
            MessageUIUtil.onMessageSuccess(getMessageAdapter(), message);
        }

        @Override
        public void onError(ImMessage message, int errorCode, String errorMsg) {
            MessageUIUtil.onMessageError(getMessageAdapter(), message, errorCode, errorMsg);
        }
    };


    /**
     * Used by every outgoing send. On both the already-unlocked and newly-unlocked paths it only
     * patches otherUser through unlockChange(false, ...), so no new user-detail fetch is started.
     */
    private UnlockCallback unlockCallback = new UnlockCallback() {
        @Override
        public void onAlreadyUnlocked(UserInfoData userInfoData, UnlockRelated unlockRelated) {
            super.onAlreadyUnlocked(userInfoData, unlockRelated);
            unlockChange(false, userInfoData);
        }

        @Override
        public void onUnlockedSuccessfully(UserInfoData userInfoData, UnlockRelated unlockRelated) {
            super.onUnlockedSuccessfully(userInfoData, unlockRelated);
            unlockChange(false, userInfoData);
        }
    };

    @Override
    protected boolean isSwipeBack() {
        // Defers to the base class unchanged.
        return super.isSwipeBack();
    }

    @Override
    public boolean immersionBarEnabled() {
        // Returning false makes initImmersionBar skip its builder. Bar colours are set by
        // ImmersiveManager in onCreate and onConfigurationChanged instead.
        return false;
    }

    @Override
    protected boolean isAutoRefresh() {
        // Returns false so the base does not start a refresh on its own; the first page of
        // messages is requested by reloadData through loadMsg.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the primary colour to the system bars before the layout is inflated.
        // onConfigurationChanged repeats this call so the colours survive a rotation or theme
        // change.
        ImmersiveManager.immersiveAboveAPI23(ChatActivity.this, ResourceWrap.getColor(this, R.color.colorPrimary), ResourceWrap.getColor(this, R.color.colorPrimary), true);
        setContentViewDataBinding(R.layout.activity_chat);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ImmersiveManager.immersiveAboveAPI23(ChatActivity.this, ResourceWrap.getColor(this, R.color.colorPrimary), ResourceWrap.getColor(this, R.color.colorPrimary), true);
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
    }

    /**
     * The extra keys written here ("conversation_type", "targetId", "nikeName") must match what
     * getIntentInfo and onNewIntent read. "groupId" is not put here, so it reads as null unless
     * the caller adds it.
     */
    public static Intent getChatIntent(Context context, int conversationType, String targetId, String nikeName) {
        Intent intent = new Intent();
        intent.setClass(context, ChatActivity.class);
        intent.putExtra("conversation_type", conversationType);
        intent.putExtra("targetId", targetId);
        intent.putExtra("nikeName", nikeName);
        return intent;
    }

    @Override
    protected void getIntentInfo(Intent intent) {
        mTargetId = intent.getStringExtra("targetId");
        // The placeholder pairs the own user id with the target id, so otherUser is never null
        // once the screen starts, even before the user details load.
        otherUser = new UserInfoData(ProfileManager.getInstance().getUserId(), mTargetId);
        // An empty or missing target id shows a toast and closes the screen. The return skips the
        // remaining extras, which would have no target to apply to.
        if (TextUtils.isEmpty(mTargetId)) {
            ToastUtils.show(this, true, "用户id不能为空");
            finish();
            return;
        }

        // When the extra is missing, the conversation type falls back to the one-to-one SDK
        // constant V2TIM_C2C.
        mConversationType = intent.getIntExtra("conversation_type", V2TIMConversation.V2TIM_C2C);
        groupId = intent.getStringExtra("groupId");
        nickName = intent.getStringExtra("nikeName");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A relaunch for the screen already showing does nothing when the new intent has no target
        // id or has the same target. The current list and state are then kept.
        super.onNewIntent(intent);
        String newTarId = intent.getStringExtra("targetId");
        if (TextUtils.isEmpty(newTarId)) {
            return;
        }
        // When the target changes, the state is reset in full: a new placeholder user, the extras
        // read again, the anchor cleared and check restored to true. The list is emptied with
        // submitList(null) before reloadData fetches the new conversation, so messages of the two
        // targets are never mixed.
        if (!TextUtils.equals(newTarId, mTargetId)) {
            mTargetId = newTarId;
            otherUser = new UserInfoData(ProfileManager.getInstance().getUserId(), mTargetId);
            mConversationType = intent.getIntExtra("conversation_type", V2TIMConversation.V2TIM_C2C);
            groupId = intent.getStringExtra("groupId");
            nickName = intent.getStringExtra("nikeName");
            mLastMsg = null;
            check = true;
            getMessageAdapter().submitList(null);
            reloadData();
        }
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // The input view is bound to this activity before any listener is set on it. The menu
        // choice depends on whether the own profile's gender value equals 2.
        mBinding.chatInputView2.bind(this);
        mBinding.chatInputView2.setMenu(mViewModel.getSelfInfo().getGender() == 2);
        // The first tap within each second is taken and the rest are dropped. Each accepted tap
        // fetches the "message_tips" rule and opens its jump URL in the web view.
        RxView.clicks(mBinding.rlTip)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        mViewModel.getRuleTxt("message_tips", new HttpRxObserver<RuleTxt>() {
                            @Override
                            public void onSuccess(RuleTxt data) {
                                // The extra is turned into JSON and parsed back as RuleTxt.Extra,
                                // which converts whatever shape the response held into the typed
                                // class. When parsing yields null, nothing is opened.
                                RuleTxt.Extra extra = GsonUtils.gsonToBean(GsonUtils.toJson(data.getExtra()), RuleTxt.Extra.class);
                                if (extra != null) {
                                    String url = UrlUtil.getWholeUrl(extra.getJumpUrl());
                                    H5WebViewActivity.startH5Activity(ChatActivity.this, MyWebViewActivity.class, url, null);
                                }
                            }
                        });
                    }
                });
        // Hides the soft keyboard before finishing, so it does not stay up over the previous
        // screen.
        RxView.clicks(mBinding.ivBack).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                SoftKeyboardHelper.hideSoftInput(ChatActivity.this);
                finish();
            }
        });

        RxView.clicks(mBinding.btViewWeChat).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // Passes 1 when the UserUtil check marks otherUser for the blurred newcomer mode,
                // otherwise 0.
                int enableVague = UserUtil.isMaleNewComerVague(otherUser) ? 1 : 0;
                WechatHelp.unlockWechat(otherUser, ChatActivity.this, enableVague, true, new UnlockCallback() {
                    @Override
                    public void onAlreadyUnlocked(UserInfoData userInfoData, UnlockRelated unlockRelated) {
                        super.onAlreadyUnlocked(userInfoData, unlockRelated);
                        // Unlike the shared unlockCallback, both branches here show the contact
                        // dialog for unlockRelated and redraw every row, so any card messages pick
                        // up the new unlock state.
                        ViewWechatDialogFragment.newInstance(unlockRelated).show(ChatActivity.this);
                        getMessageAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onUnlockedSuccessfully(UserInfoData userInfoData, UnlockRelated unlockRelated) {
                        super.onUnlockedSuccessfully(userInfoData, unlockRelated);
                        ViewWechatDialogFragment.newInstance(unlockRelated).show(ChatActivity.this);
                        getMessageAdapter().notifyDataSetChanged();
                    }
                });
            }
        });

        // Tap throttled to one per second; asks the view model for the bottom menu data of this
        // target.
        RxView.clicks(mBinding.ivMore)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        mViewModel.getShowBottom(mTargetId, true);
                    }
                });

        SoftKeyboardHelper.getInstance().registerOnSoftKeyboardChangedListener(this, new KeyboardHeightObserver() {
            @Override
            public void onSoftKeyboardStateChanged(boolean shown, int height, int bottom) {
                // When the keyboard opens, the list jumps to position 0, where addToStart places
                // incoming messages.
                if (shown) {
                    getMessageAdapter().scrollToPosition(0, null, 0L);
                }
            }
        });
        // Resets the input panel when a touch on the list ends. Returning false leaves the event
        // to the RecyclerView, so scrolling still works.
        mBinding.recycler.setOnTouchListener((view1, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                mBinding.chatInputView2.reset();
            }
            return false;
        });
        mBinding.chatInputView2.setOnChatUIClickListener(new OnChatUIClickListener() {

            @Override
            public void onExpressionVisbilChage(boolean isExpression) {
                // Scrolls to position 0 after a 50 delay when the expression panel opens, so the
                // newest rows stay visible above it.
                if (isExpression) {
                    getMessageAdapter().scrollToPosition(0, null, 50);
                }
            }

            @Override
            public boolean onSendEmoticons(String emoticons) {
                // Returns false and sends nothing for emoticons.
                return false;
            }

            @Override
            public boolean onSendTextMessage(EditText editText, CharSequence message, CharSequence atMessage) {
                // Text messages use adapter type 1, and the same text serves as both body and push
                // preview. The final argument to sendMessage is true only when otherUser's
                // new-user status equals 1.
                final CustomMsg customMsg = CustomMsg.create(mConversationType);
                customMsg.setTargetId(mTargetId);
                customMsg.setAdapterType(1);
                customMsg.setMessage(message.toString());
                customMsg.setPushContent(message.toString());
                customMsg.setCheck(check);
                mViewModel.sendMessage(ChatActivity.this, customMsg, otherUser != null && otherUser.getNewUserStatus() == 1, showSendLoading, unlockCallback, imSendCallback);
                // Returning true reports the text as handled.
                return true;
            }

            @Override
            public boolean onSendPictures(List<LocalMedia> pictures, boolean burnAfterReading) {
                // Each picture becomes its own message and send call, so picking 3 images makes 3
                // separate sends. A burn-after-reading pick uses adapter type 14 and a survival
                // time of 10 * 1000 = 10000; a normal pick uses type 3 and 0.
                for (LocalMedia localMedia : pictures) {
                    CustomMsg customMsg = CustomMsg.create(mConversationType);
                    customMsg.setTargetId(mTargetId);
                    customMsg.setAdapterType(burnAfterReading ? 14 : 3);
                    CustomImageMessage customImageMessage = new CustomImageMessage();
                    // The local real path is stored as the URL, and the width and height come from
                    // the picked media.
                    customImageMessage.setUrl(localMedia.getRealPath());
                    customImageMessage.setSurvivalTime(burnAfterReading ? 10 * 1000 : 0);
                    customImageMessage.setBurnAfterReading(burnAfterReading);
                    customImageMessage.setWidth(localMedia.getWidth());
                    customImageMessage.setHeight(localMedia.getHeight());
                    customMsg.setContent(customImageMessage);
                    customMsg.setPushContent("[图片]");
                    customMsg.setCheck(check);
                    mViewModel.sendMessage(ChatActivity.this, customMsg,
                            otherUser != null && otherUser.getNewUserStatus() == 1,
                            showSendLoading, unlockCallback, imSendCallback);
                }
                // Returns false even after queuing the sends.
                return false;
            }

            @Override
            public void onClickRecodeVoice() {
                // Only RECORD_AUDIO is checked. When it is already granted, this method does
                // nothing, and recording is left to the input view.
                List<String> permissions = new ArrayList<>();
                permissions.add(Manifest.permission.RECORD_AUDIO);
                boolean selfPermission = PermissionChecker.isCheckSelfPermission(ChatActivity.this, permissions.toArray(new String[0]));
                if (!selfPermission) {
                    requestPermission(new PermissionResultCallback() {

                        @Override
                        public void onGranted(String... permission) {
                            // After the permission is granted, the input panel is reset.
                            mBinding.chatInputView2.reset();
                        }

                        @Override
                        public void onDenied(String... permission) {

                        }

                        @Override
                        public void onShouldShowRationale(String... permission) {
                            // When the system asks for a rationale, a dialog pointing to the app
                            // settings is shown for the listed permissions.
                            PermissionChecker.showSettingDialog(ChatActivity.this, permission);
                        }
                    }, new PermissionInterceptor(), permissions.toArray(new String[0]));
                }
            }

            @Override
            public void onSendRecordVoice(File file, int duration) {
                // Voice messages use adapter type 4 and carry the absolute path of the recorded
                // file together with its duration.
                CustomMsg customMsg = CustomMsg.create(mConversationType);
                customMsg.setTargetId(mTargetId);
                customMsg.setAdapterType(4);
                CustomVoiceMessage customVoiceMessage = new CustomVoiceMessage();
                customVoiceMessage.setUrl(file.getAbsolutePath());
                customVoiceMessage.setDuration(duration);
                customMsg.setContent(customVoiceMessage);
                customMsg.setPushContent("[语音]");
                customMsg.setCheck(check);
                mViewModel.sendMessage(ChatActivity.this, customMsg,
                        otherUser != null && otherUser.getNewUserStatus() == 1,
                        showSendLoading, unlockCallback, imSendCallback);
            }

            @Override
            public void onSendWechatCard(WechatInfo wechatInfo) {
                // Card messages set type "wechat", message key "1" and adapter type 13. Only the
                // wechat value from WechatInfo is copied into the card.
                final CustomMsg customMsg = CustomMsg.create(mConversationType);
                customMsg.setTargetId(mTargetId);
                customMsg.setType("wechat");
                customMsg.setMessageKey("1");
                WechatCard wechatCard = new WechatCard();
                wechatCard.setWechat(wechatInfo.getWechat());
                customMsg.setContent(wechatCard);
                customMsg.setAdapterType(13);
                customMsg.setCheck(check);
                customMsg.setPushContent("[微信名片]");
                mViewModel.sendMessage(ChatActivity.this, customMsg,
                        otherUser != null && otherUser.getNewUserStatus() == 1,
                        showSendLoading, unlockCallback, imSendCallback);
            }
        });
    }

    /**
     * Marks otherUser as unlocked (status 1) and copies the wechat value from the unlocked user,
     * so both objects and their nested user records must be present. The adapter is then given the
     * updated user. With notify true, the full details are also fetched again, which later
     * replaces otherUser through userLiveData.
     */
    private void unlockChange(boolean notify, UserInfoData userInfoData) {
        otherUser.setUnlockStatus(1);
        otherUser.getUser().setWechat(userInfoData.getUser().getWechat());
        getMessageAdapter().setTargetUser(otherUser);
        if (notify) {
            mViewModel.getUserDetails(mTargetId, true);
        }
    }

    /**
     * Copied into every outgoing CustomMsg through setCheck. setTitle clears it for user type 4
     * and for conversation types 3 and 5, and onNewIntent sets it back to true.
     */
    boolean check = true;

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Scans the changed conversations and forwards only the first one whose target id equals
        // mTargetId. Any other conversations in the batch are ignored.
        imConversationListener = new IMConversationListener() {
            @Override
            public void onImConversationChanged(List<CustomConversation> list) {
                super.onImConversationChanged(list);
                for (CustomConversation conversation : list) {
                    if (TextUtils.equals(mTargetId, conversation.getTargetId())) {
                        setUnReadCount(conversation.getUnreadCount());
                        break;
                    }
                }
            }
        };
        // Registered against this activity's lifecycle. onPause also removes it when the screen
        // finishes.
        IMManager.getConversationManager().addConversationListener(getLifecycle(), imConversationListener);
        reloadData();
    }

    private void reloadData() {
        // When the IM login status equals 3, a fresh login starts with the own IM id and token,
        // and the websocket connects once it succeeds. Login errors are ignored, and the fetches
        // below do not wait for the login.
        if (IMManager.getInstance().getLoginStatus() == 3) {
            IMManager.getInstance().login(mViewModel.getSelfInfo().getImUserId(), mViewModel.getSelfInfo().getImToken(), new ValueCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    ImManagerUtils.getInstance().conectWebsorket();
                }

                @Override
                public void onError(int code, String desc) {
                }
            });
        }
        // This observer may receive a RuleTxt and a DataWrap as separate onSuccess values. It
        // keeps each in its own field and applies both together in onFinish.
        mViewModel.getConversation(mTargetId, new HttpRxObserver<Object>() {
            DataWrap<CustomConversation> customConversationDataWrap;
            RuleTxt ruleTxt;

            @Override
            public void onSuccess(Object data) {
                if (data instanceof RuleTxt) {
                    ruleTxt = (RuleTxt) data;
                } else if (data instanceof DataWrap) {
                    customConversationDataWrap = (DataWrap<CustomConversation>) data;
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // On error, conversation types 3 and 5 hide their controls straight away. Type 3
                // also hides the input, while type 5 keeps it.
                if (mConversationType == 3) {
                    //系统通知
                    mBinding.chatInputView2.setVisibility(View.GONE);
                    mBinding.ivMore.setVisibility(View.GONE);
                    mBinding.rlTip.setVisibility(View.GONE);
                } else if (mConversationType == 5) {
                    //客户服务
                    mBinding.ivMore.setVisibility(View.GONE);
                    mBinding.rlTip.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinish(boolean isSuccess, ApiException e) {
                super.onFinish(isSuccess, e);
                // A missing rule or an empty description both count as empty. The top tip text is
                // then set to "" and the tip row is hidden by the branches below.
                boolean ruleTextEmpty = ruleTxt == null || TextUtils.isEmpty(ruleTxt.getRuleDescribe());
                String ruleDescribe = ruleTxt == null ? "" : ruleTxt.getRuleDescribe();
                mBinding.chatTopTip.setText(ruleDescribe);

                // When the conversation came back, its user type picks the controls. For example,
                // role 2 with a non-empty rule shows the input, the more button and the tip row.
                // Role 4 keeps only the input. Roles 3 and 5 hide all three.
                if (customConversationDataWrap != null && customConversationDataWrap.getData() != null) {
                    CustomConversation customConversation = customConversationDataWrap.getData();
                    setUnReadCount(customConversation.getUnreadCount());
                    int recipientsRole = customConversation.getUserType();
                    // 2： 1对1
                    // 3： 系统通知（Official）
                    // 4： 官方认证（Official_Authentication）
                    // 5： 客户服务（Customer_Service）
                    if (recipientsRole == 2) {
                        mBinding.chatInputView2.setVisibility(View.VISIBLE);
                        mBinding.ivMore.setVisibility(View.VISIBLE);
                        // 需要判断置顶信息是否为空, 出现的时机（1） 非系统消息 （2）ruleDescribe 不为空
                        mBinding.rlTip.setVisibility(ruleTextEmpty ? View.GONE : View.VISIBLE);
                    } else if (recipientsRole == 4) {
                        mBinding.chatInputView2.setVisibility(View.VISIBLE);
                        mBinding.ivMore.setVisibility(View.GONE);
                        mBinding.rlTip.setVisibility(View.GONE);
                    } else if (recipientsRole == 3 || recipientsRole == 5) {
                        mBinding.chatInputView2.setVisibility(View.GONE);
                        mBinding.ivMore.setVisibility(View.GONE);
                        mBinding.rlTip.setVisibility(View.GONE);
                    } else {
                        mBinding.chatInputView2.setVisibility(View.VISIBLE);
                        mBinding.ivMore.setVisibility(View.VISIBLE);
                        mBinding.rlTip.setVisibility(ruleTextEmpty ? View.GONE : View.VISIBLE);
                    }
                } else {
                    // Without conversation data, only the tip row is decided here: it is hidden
                    // for conversation types 3 and 5 and follows the rule text for the rest.
                    if (mConversationType == 3 || mConversationType == 5) {
                        mBinding.rlTip.setVisibility(View.GONE);
                    } else {
                        mBinding.rlTip.setVisibility(ruleTextEmpty ? View.GONE : View.VISIBLE);
                    }
                }
            }
        });
        // The user details reach userLiveData, which sets otherUser and the title. The messages
        // load at the same time from the mLastMsg anchor, or with a null anchor.
        mViewModel.getUserDetails(mTargetId, true);
        loadMsg(mLastMsg, REFRESH_TYPE_LATEST_MSG);

        WechatHelp.getUnlockWechatInfo(otherUser, ChatActivity.this, new HttpRxObserver<UnlockWarp>() {
            @Override
            public void onSuccess(UnlockWarp unlockWarp) {
                // Redraws every row only when the unlock token equals the fixed unlocked marker
                // text, so card messages can show the unlocked contact.
                if (TextUtils.equals(unlockWarp.getUnlockedToken(), "WeChat has been unlocked")) {
                    getMessageAdapter().notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.unFocusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The like-status handlers match the posted id with s.equals, so s must not be
                // null. Only the current target's like status is flipped, to 0 here and to 1 in
                // the next handler.
                if (!s.equals(otherUser.getUserId())) {
                    return;
                }
                otherUser.setLikeStatus(0);
            }
        });
        mViewModel.focusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!s.equals(otherUser.getUserId())) {
                    return;
                }
                otherUser.setLikeStatus(1);
            }
        });
        mViewModel.userLiveData.observe(this, new Observer<UserInfoData>() {
            @Override
            public void onChanged(UserInfoData userInfoData) {
                // A null result falls back first to the user cached in ProfileManager and then to
                // a fresh placeholder. otherUser therefore stays non-null before setTitle and the
                // adapter read it.
                loadUser = true;
                if (userInfoData == null) {
                    userInfoData = ProfileManager.getUser(mTargetId);
                }
                if (userInfoData == null) {
                    userInfoData = new UserInfoData(ProfileManager.getInstance().getUserId(), mTargetId);
                }
                otherUser = userInfoData;
                setTitle();
                getMessageAdapter().setTargetUser(otherUser);
            }
        });
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // The shared wrap carries results of several calls; only the one tagged
                // "api/blockUser" is handled, and only a success shows a toast.
                if (!dataWrap.equalsTag("api/blockUser")) {
                    return;
                }
                if (dataWrap.isSuccess()) {
                    ToastUtils.show(ChatActivity.this, true, "拉黑用户成功");
                }
            }
        });
        mViewModel.operateData.observe(this, new Observer<DataWrap<UserInfoData>>() {
            @Override
            public void onChanged(DataWrap<UserInfoData> userInfoDataDataWrap) {
                if (userInfoDataDataWrap.isSuccess()) {
                    UserInfoData data = userInfoDataDataWrap.getData();
                    userInfoDataDataWrap.getExaData();
                    // Shows the bottom menu in scene 2 for the returned user. Each choice
                    // dismisses the dialog first and then acts on its id; ids not listed in the
                    // switch only dismiss.
                    new BottomTipDialog.Builder()
                            .user(data)
                            .scenes(2)
                            .menuClickListener(new BottomTipDialog.OnMenuClickListener() {
                                @Override
                                public void onMenuClick(Dialog dialog, DialogItem source, int position) {
                                    dialog.dismiss();
                                    switch (source.getId()) {
                                        case 0:
                                            // 举报
                                            Bundle bundle = new Bundle();
                                            bundle.putString("userId", mTargetId);
                                            startActivity(ReportActivity.class, bundle);
                                            break;
                                        // The profile dialog is skipped for user types 3 and 4.
                                        // When otherUser is null, a placeholder is used.
                                        case 14:
                                            UserInfoData userInfoData;
                                            if (otherUser == null) {
                                                userInfoData = new UserInfoData(ProfileManager.getInstance().getUserId(), mTargetId);
                                            } else {
                                                userInfoData = otherUser;
                                            }
                                            if (userInfoData.getUserType() == 3
                                                    || userInfoData.getUserType() == 4) {
                                                break;
                                            }
                                            ActivityRouter.showPersonalInformationDialog(ChatActivity.this, userInfoData, false);
                                            break;
                                        case 1:
                                            // Blocking passes the VIP requirement type that
                                            // VipHelper returns for a null argument and -1.
                                            mViewModel.blockUser(mTargetId, VipHelper.getNeedVipType(null, -1));
                                            break;
                                        case 4:
                                            mViewModel.unFocusToUser(mTargetId, false);
                                            break;
                                        case 2:
                                            mViewModel.unBlockUser(mTargetId);
                                            break;
                                    }
                                }
                            }).build().show(getSupportFragmentManager());
                }
            }
        });

        // An ImMessage posted on this key is wrapped as the content of a new CustomMsg, keeping
        // its own conversation type but taking the current target and check flag. It then goes
        // through the same send path as typed messages.
        LiveEventBus.get("SET_SERVER_DATA", ImMessage.class).observe(this, new Observer<ImMessage>() {
            @Override
            public void onChanged(ImMessage imMessage) {
                CustomMsg customMsg = CustomMsg.create(imMessage.getConversationType());
                customMsg.setTargetId(mTargetId);
                customMsg.setCheck(check);
                customMsg.setContent(imMessage);
                mViewModel.sendMessage(ChatActivity.this, customMsg,
                        otherUser != null && otherUser.getNewUserStatus() == 1,
                        showSendLoading, unlockCallback, imSendCallback);
            }
        });

        // Incoming messages for other targets are dropped. A match is inserted at the start of the
        // list.
        LiveEventBus.get("OnReceiveNewMessage", ImMessage.class).observe(this, new Observer<ImMessage>() {
            @Override
            public void onChanged(ImMessage imMessage) {
                if (TextUtils.equals(imMessage.getTargetId(), mTargetId)) {
                    getMessageAdapter().addToStart(imMessage, true);
                }
            }
        });
        LiveEventBus.get("UN_LOCK_USER", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String unlockedUserId) {
                // When this target is unlocked elsewhere, the stored unlocked user is applied and
                // a new user-detail fetch is started through unlockChange(true, ...).
                if (TextUtils.equals(mTargetId, unlockedUserId)) {
                    UserInfoData userInfoData = UnlockUserHelp.getUnlockUser(unlockedUserId);
                    unlockChange(true, userInfoData);
                }
            }
        });

        LiveEventBus.get("insertMessageToLocalStorage", ImMessage.class).observe(this, new Observer<ImMessage>() {
            @Override
            public void onChanged(ImMessage imMessage) {
                // A message written to local storage for this target is shown through the send
                // callback's success step, as if it had just been sent.
                if (TextUtils.equals(imMessage.getTargetId(), mTargetId)) {
                    imSendCallback.onSuccess(imMessage);
                }
            }
        });


        // Does a linear search for the revoked id and stops at the first match. The message is
        // marked locally revoked and written back with set so its row redraws. Nothing happens
        // when the id is not in the list.
        LiveEventBus.get("onRecvMessageRevoked", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String id) {
                MessageAdapter<ImMessage> adapter = getMessageAdapter();
                List<ImMessage> list = adapter.getData();
                int i = 0;
                for (i = 0; i < list.size(); i++) {
                    ImMessage imMessage = list.get(i);
                    if (TextUtils.equals(id, imMessage.getMessageId())) {
                        imMessage.setStatus(V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED);
                        adapter.set(i, imMessage);
                        break;
                    }
                }
            }
        });

        // The first item with the same message id is replaced by the modified message object
        // itself, not merged into it.
        LiveEventBus.get("onRecvMessageModified", ImMessage.class).observe(this, new Observer<ImMessage>() {
            @Override
            public void onChanged(ImMessage message) {
                MessageAdapter<ImMessage> adapter = getMessageAdapter();
                List<ImMessage> list = adapter.getData();
                int i = 0;
                for (i = 0; i < list.size(); i++) {
                    ImMessage imMessage = list.get(i);
                    if (TextUtils.equals(message.getMessageId(), imMessage.getMessageId())) {
                        adapter.set(i, message);
                        break;
                    }
                }
            }
        });

        // Two observers share the "UNLOCK_ALBUM" key with different payload types. A UserInfoData
        // payload replaces otherUser without any id check.
        LiveEventBus.get("UNLOCK_ALBUM", UserInfoData.class).observe(this, new Observer<UserInfoData>() {
            @Override
            public void onChanged(UserInfoData userInfoData) {
                otherUser = userInfoData;
            }
        });

        // A String payload only sets the photo unlock status to "1" on the current otherUser; the
        // posted value is not compared.
        LiveEventBus.get("UNLOCK_ALBUM", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String user) {
                if (otherUser == null) {
                    return;
                }
                otherUser.setPhotoUnlockStatus(String.valueOf(1));
            }
        });

        LiveEventBus.get("lookUserBurnPhoto", Pair.class).observe(this, new Observer<Pair>() {
            @Override
            public void onChanged(Pair pair) {
                // Acts only when both halves of the pair are strings: first the user id, then the
                // resource id.
                if ((pair.first instanceof String) && (pair.second instanceof String)) {
                    String userId = (String) pair.first;
                    String resId = (String) pair.second;
                    if (TextUtils.equals(otherUser.getUserId(), userId)) {
                        List<UserResource> userResourceList = otherUser.getUser().getUserResourceList();
                        if (userResourceList != null && userResourceList.size() > 0) {
                            for (int i = 0; i < userResourceList.size(); i++) {
                                UserResource userResource = userResourceList.get(i);
                                // Resource ids are compared as text, so a numeric id 42 becomes
                                // "42" before matching. Only the first matching resource gets its
                                // burn-look status set to 1.
                                if (TextUtils.equals(userResource.getResId() + "", resId)) {
                                    userResource.setBurnLookStatus(1);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        });

        LiveEventBus.get("user Vip status changes", Pair.class).observe(this, new Observer<Pair>() {
            @Override
            public void onChanged(Pair pair) {
                // Modify types 1 to 4 mark otherUser's photo encryption status as "1". Other types
                // and pairs of other shapes are ignored.
                if ((pair.first instanceof Integer) && (pair.second instanceof UserDetailInfo)) {
                    int modifyType = (int) pair.first;
                    UserDetailInfo userDetailInfo = (UserDetailInfo) pair.second;
                    if ((modifyType == 1 || modifyType == 2 || modifyType == 3 || modifyType == 4)
                            && otherUser != null) {
                        otherUser.setPhotoEncryptStatus(String.valueOf(1));
                    }
                }
            }
        });
    }

    /**
     * Draws the title bar from otherUser and does nothing while it is null. It also stores the
     * nick name and may clear check, which every later send reads.
     */
    private void setTitle() {
        if (otherUser == null) {
            return;
        }
        mBinding.ivRealPerson.setVisibility(otherUser.getUserType() == 2 ? View.VISIBLE : View.GONE);
        //VIP
        VipImageHelper.setVipIcon(mBinding.ivVip, otherUser);
        String distanceStr = UserUtil.getDistance(otherUser.getDistance());
        //是否是米单位
        boolean isMeter = distanceStr.endsWith("m");
        String city = UserUtil.getCity(otherUser.getUser().getCurrentCity());
        String age = UserUtil.getAge(otherUser.getUser().getAge());
        String status = otherUser.getUser().getOnlineStatusTxt();
        // The user state row is always hidden here, whatever the status text.
        mBinding.rlUserState.setVisibility(View.GONE);
        nickName = otherUser.getNickName();
        mBinding.tvTitleNickname.setText(nickName);
        boolean showWeChat = false;

        // 如果是系统消息或者官方认证
        if (otherUser.getUserType() == 4) {
            mBinding.ivVip.setVisibility(View.GONE);
            mBinding.ivMore.setVisibility(View.GONE);
            check = false;
            mBinding.ivOfficial.setVisibility(View.VISIBLE);
        } else if (otherUser.getUserType() == 3) {
            mBinding.ivVip.setVisibility(View.GONE);
            mBinding.ivMore.setVisibility(View.GONE);
            mBinding.ivOfficial.setVisibility(View.VISIBLE);
        } else if (mConversationType == 3 || mConversationType == 5) {
            mBinding.ivVip.setVisibility(View.GONE);
            mBinding.ivMore.setVisibility(View.GONE);
            check = false;
            mBinding.ivOfficial.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivVip.setVisibility(otherUser.getUser().getVipStatus() == 1 ? View.VISIBLE : View.GONE);
            mBinding.ivOfficial.setVisibility(View.GONE);
            // The contact button appears only in the default branch, when the channel switch
            // allows it and the target has a non-empty wechat value.
            showWeChat = ChannelSwitchUtils.isShowWechat(mViewModel.getSelfInfo(), true) && !TextUtils.isEmpty(otherUser.getUser().getWechat());
        }
        mBinding.btViewWeChat.setVisibility(showWeChat ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initImmersionBar() {
        // Skipped while immersionBarEnabled returns false, as it does in this class.
        if (immersionBarEnabled()) {
            ImmersionBar.with(this)
                    .titleBar(R.id.top_status_bar)
                    .navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true, 0.2f)
                    .keyboardEnable(false, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                    .init();
        }

    }

    /**
     * Empty body, so the unread counts passed in from the conversation listener and the
     * conversation fetch have no effect on screen.
     */
    private void setUnReadCount(long unReadCount) {
    }

    /**
     * Load types passed to getMessageObservable. Type 3 is used for the first load and for
     * pull-to-refresh, and type 4 for load-more anchored on the first listed message.
     */
    private static final int REFRESH_TYPE_LATEST_MSG = 3;
    private static final int REFRESH_TYPE_LOCATE_MESSAGE = 4;

    /**
     * Fetches one page of messages around the anchor message and the load type, bound to the
     * activity lifecycle. Where the page goes depends on the refresh layout's state when the reply
     * arrives.
     */
    private void loadMsg(ImMessage lastLocatedMsg, int loadType) {
        RetrofitClient.get(new ResponseConverter<List<ImMessage>>() {
                }).transformation(mViewModel.getMessageObservable(refreshLoadHelper.getPageSize(), this.mConversationType, this.mTargetId, lastLocatedMsg, loadType), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<List<ImMessage>>() {
                    @Override
                    public void onSuccess(List<ImMessage> data) {
                        RefreshState state = mBinding.refreshLayout.getState();
                        MessageAdapter<ImMessage> adapter = getMessageAdapter();
                        // In the idle state (the first load), if an anchor is set and the list is
                        // empty, the anchor is put first and all are inserted at the start.
                        // Otherwise the page is added at the end and the list scrolls to position
                        // 0.
                        if (state == RefreshState.None) {
                            if (mLastMsg != null && adapter.getData().size() == 0) {
                                data.add(0, mLastMsg);
                                adapter.addToStart(data, true);
                            } else {
                                adapter.addToEnd(data, false);
                                RecyclerViewScrollHelper.scrollToPosition(mBinding.recycler, 0, false, 0);
                            }
                        } else if (state == RefreshState.Refreshing) {
                            // The refresh is finished through the helper when it exists, otherwise
                            // directly on the layout, before the page is added at the end.
                            if (refreshLoadHelper != null) {
                                refreshLoadHelper.finishRefresh(true, false);
                            } else {
                                mBinding.refreshLayout.finishRefresh();
                            }
                            adapter.addToEnd(data, false);
                        } else {
                            // In load-more, a short page means no more pages: with a page size of
                            // 20 and 7 rows returned, the footer is swapped for a FalsifyFooter.
                            // The page is then reversed before going to the start, so its order is
                            // flipped compared with the other branches.
                            if (data.size() < pageSize) {
                                mBinding.refreshLayout.setRefreshFooter(new FalsifyFooter(ChatActivity.this));
                            }
                            mBinding.refreshLayout.finishLoadMore();
                            Collections.reverse(data);
                            adapter.addToStart(data, false);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Only an active refresh is finished as failed here. mBinding is checked
                        // because the reply can arrive while the screen is being torn down.
                        if (mBinding != null && mBinding.refreshLayout.getState() == RefreshState.Refreshing) {
                            mBinding.refreshLayout.finishRefresh(false);
                        }
                    }
                });
    }


    @Override
    public RecyclerView getRecyclerView() {
        return mBinding.recycler;
    }

    @Override
    protected RefreshHeader getRefreshHeader() {
        return new WaterDropHeader(this);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mBinding.refreshLayout;
    }

    @Override
    protected void initRefreshLoadHelper(SmartRefreshLayout layout) {
        super.initRefreshLoadHelper(layout);
        // Allows load-more to trigger even when the messages do not fill the screen.
        mBinding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
    }

    /**
     * Returns the MessageAdapter already on the recycler, or else builds a new one with its click
     * listeners. Until createDefaultAdapter attaches an instance, each call returns a separate new
     * adapter.
     */
    private MessageAdapter<ImMessage> getMessageAdapter() {
        RecyclerView.Adapter adapter = mBinding.recycler.getAdapter();
        MessageAdapter<ImMessage> messageAdapter;
        if (adapter instanceof MessageAdapter) {
            messageAdapter = (MessageAdapter<ImMessage>) adapter;
        } else {
            messageAdapter = new MessageAdapter<>(mTargetId);
            // Tapping any message row resets the input panel.
            messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<ImMessage>() {
                @Override
                public void onClick(@NonNull BaseQuickAdapter<ImMessage, ?> baseQuickAdapter, @NonNull View view, int position) {
                    mBinding.chatInputView2.reset();
                }
            });

            messageAdapter.setOnImClickListener(new MessageAdapter.OnImClickListener() {

                @Override
                public void onResend(ImMessage imMessage) {
                    // Resending wraps the old message as the content of a new CustomMsg with its
                    // own conversation type, the current target and check, and reuses the normal
                    // send path.
                    final CustomMsg customMsg = CustomMsg.create(imMessage.getConversationType());
                    customMsg.setTargetId(mTargetId);
                    customMsg.setCheck(check);
                    customMsg.setContent(imMessage);
                    mViewModel.sendMessage(ChatActivity.this, customMsg,
                            otherUser != null && otherUser.getNewUserStatus() == 1,
                            showSendLoading, unlockCallback, imSendCallback);
                }

                @Override
                public void onUnlockWechat(ImMessage imMessage, String userId) {
                    int enableVague = UserUtil.isMaleNewComerVague(otherUser) ? 1 : 0;
                    // Both unlock outcomes rewrite the card inside this message. Its custom data
                    // is parsed as a CustomMsg of WechatCard, the card gets the unlocked contact
                    // and the server time, and the bytes are written back into the SDK message
                    // before modifyMessage saves it.
                    WechatHelp.unlockWechat(otherUser, ChatActivity.this, enableVague, true, new UnlockCallback() {
                        @Override
                        public void onAlreadyUnlocked(UserInfoData userInfoData, UnlockRelated unlockRelated) {
                            super.onAlreadyUnlocked(userInfoData, unlockRelated);
                            V2TIMMessage message = imMessage.getMessage();
                            CustomMsg customMsg = CustomMsg.getCustomMsg(imMessage.getCustomData(), new TypeToken<CustomMsg<WechatCard>>() {
                            });
                            if (customMsg != null) {
                                WechatCard wechatCard = (WechatCard) customMsg.getContent();
                                // An empty card is created when the content is missing, so the
                                // unlock time is always recorded when parsing succeeded.
                                if (wechatCard == null) {
                                    wechatCard = new WechatCard();
                                }
                                if (unlockRelated != null) {
                                    wechatCard.setWechat(unlockRelated.getWechat());
                                }
                                wechatCard.setUnlockWechatTime(DateTimeManager.getInstance().getServerTime());
                                customMsg.setContent(wechatCard);
                                message.getCustomElem().setData(customMsg.getBytes());
                            }

                            // Every row is redrawn when the modify call completes, whatever code
                            // it returns. modifyMessage runs even when parsing returned null, with
                            // the message left as it was.
                            IMManager.getMessageManager().modifyMessage(imMessage, new IMCompleteCallback<ImMessage>() {
                                @Override
                                public void onComplete(int code, String desc, ImMessage data) {
                                    getMessageAdapter().notifyDataSetChanged();
                                }
                            });
                        }

                        @Override
                        public void onUnlockedSuccessfully(UserInfoData userInfoData, UnlockRelated unlockRelated) {
                            super.onUnlockedSuccessfully(userInfoData, unlockRelated);
                            // Only this path patches otherUser, with unlockChange(false, ...),
                            // before rewriting the card.
                            unlockChange(false, userInfoData);

                            V2TIMMessage message = imMessage.getMessage();
                            CustomMsg customMsg = CustomMsg.getCustomMsg(imMessage.getCustomData(), new TypeToken<CustomMsg<WechatCard>>() {
                            });

                            if (customMsg != null) {
                                WechatCard wechatCard = (WechatCard) customMsg.getContent();
                                if (wechatCard == null) {
                                    wechatCard = new WechatCard();
                                }
                                if (unlockRelated != null) {
                                    wechatCard.setWechat(unlockRelated.getWechat());
                                }
                                wechatCard.setUnlockWechatTime(DateTimeManager.getInstance().getServerTime());
                                customMsg.setContent(wechatCard);
                                message.getCustomElem().setData(customMsg.getBytes());
                            }

                            IMManager.getMessageManager().modifyMessage(imMessage, new IMCompleteCallback<ImMessage>() {
                                @Override
                                public void onComplete(int code, String desc, ImMessage data) {
                                    getMessageAdapter().notifyDataSetChanged();
                                }
                            });
                        }
                    });
                }

                @Override
                public void onTextLinkClick(ImMessage imMessage, JumpData jumpData) {
                    // Passes the jump type, URL and the message's target id to JumpUtil. jumpData
                    // must not be null here, unlike the share-link handler below.
                    JumpUtil.jump(ChatActivity.this, null, jumpData.getJumpType(), jumpData.getJumpUrl(), imMessage.getTargetId());
                }

                @Override
                public void onShareLinkClick(ImMessage imMessage, JumpData jumpData) {
                    if (jumpData != null) {
                        JumpUtil.jump(ChatActivity.this, null, jumpData.getJumpType(), jumpData.getJumpUrl(), imMessage.getTargetId());
                    }
                }

            });
        }
        return messageAdapter;
    }

    @Override
    public RecyclerView.Adapter<?> createDefaultAdapter() {
        // Sets the conversation type on the adapter and attaches it. From then on,
        // getMessageAdapter returns this same instance.
        MessageAdapter<ImMessage> messageAdapter = getMessageAdapter();
        messageAdapter.setConversationType(mConversationType);
        mBinding.recycler.setAdapter(messageAdapter);
        return messageAdapter;
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> helper) {
        super.onRefresh(helper);
        MessageAdapter<ImMessage> messageAdapter = getMessageAdapter();
        // The latest load is anchored on the last listed message, or on mLastMsg when the list is
        // empty.
        messageAdapter.setNeedRefresh(true);
        List<ImMessage> data = messageAdapter.getData();
        loadMsg(data.size() == 0 ? mLastMsg : data.get(data.size() - 1), REFRESH_TYPE_LATEST_MSG);
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> helper) {
        super.onLoadMore(helper);
        MessageAdapter<ImMessage> messageAdapter = getMessageAdapter();
        List<ImMessage> data = messageAdapter.getData();
        // Load-more is anchored on the first listed message, or on mLastMsg when the list is
        // empty, and uses the locate load type.
        loadMsg(data.size() == 0 ? mLastMsg : data.get(0), REFRESH_TYPE_LOCATE_MESSAGE);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // The input view gets the back press first. The screen only closes when interceptBackPress
        // returns false.
        if (!mBinding.chatInputView2.interceptBackPress()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each pause clears any posted notification for this target. Only when the screen is
        // finishing are the conversation listener removed and the unread status cleared.
        NotificationUtils.getInstance().cancel(mTargetId);
        if (isFinishing()) {
            IMManager.getConversationManager().removeConversationListener(imConversationListener);
            ImManagerUtils.getInstance().clearMessagesUnreadStatus(this.mConversationType, mTargetId);
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the send callback before the base teardown runs.
        imSendCallback = null;
        super.onDestroy();
    }

    @Override
    public Fragment getCurrentFragment() {
        // Returns the input view's current menu fragment, or null once the binding is gone.
        Fragment currentFragment = mBinding != null ? mBinding.chatInputView2.getCurrentMenu() : null;
        return currentFragment;
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        boolean isNotDetailFragment = true;
        // Looks for the user-detail fragment class among the attached fragments. Its presence is
        // passed to YcShareElement as isNotDetailFragment = false.
        for (Fragment fragment : fragments) {
            if (fragment.getClass() == PersonalInformationDialogFragment.getUserDetailClass()) {
                isNotDetailFragment = false;
                break;
            }
        }
        YcShareElement.onActivityReenter(this, isNotDetailFragment, resultCode, data, new IShareElementSelector<ShareElementData>() {
            @Override
            public void selectShareElements(String ext, int index, List<ShareElementInfo<ShareElementData>> elementInfos) {
                // The selected element key is stored and also posted on the
                // "PictureSelectorFragment" key so listeners can return to the same item.
                setExt(ext);
                LiveEventBus.get("PictureSelectorFragment", String.class).post(ext);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stops the picture library's foreground service after any result, whatever its request
        // code.
        ForegroundService.stopService(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // On each touch-down, the "createPopupWindow" event is posted and the event is handed to
        // the message adapter. Normal dispatch still follows for every event.
        if (action == MotionEvent.ACTION_DOWN) {
            RecyclerView.Adapter adapter = mBinding.recycler.getAdapter();
            LiveEventBus.get("createPopupWindow").post("createPopupWindow");
            if (adapter instanceof MessageAdapter) {
                MessageAdapter messageAdapter = (MessageAdapter) adapter;
                messageAdapter.dispatchTouchEvent(ev);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
