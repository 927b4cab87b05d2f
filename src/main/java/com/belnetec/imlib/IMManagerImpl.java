/*
 * Acts as the main IM entry point: a single instance wraps the IM SDK's V2TIMManager for setup,
 * login, messaging, groups and user status. Callers first run initSDK, which stores a successful
 * app ID in preferences and sets a static flag that getServerTime reads. addIMSDKListener records
 * each app listener and gives the SDK a wrapper that logs connection and account events and
 * forwards them. The instance also owns two shared states. On login success it registers the
 * shared MessageListener and calls onLoginIm on every recorded listener. On logout success it
 * unregisters that listener and calls onLogoutIm.
 */
package com.belnetec.imlib;

import android.content.Context;

import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.entity.ResultWrap;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.imlib.listener.IMSDKListener;
import com.belnetec.imlib.listener.MessageListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMUserStatus;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * IM 管理模块接口类
 */
public class IMManagerImpl extends IMManager {
    /**
     * Tag used by every LogUtil call made from the SDK listener wrappers.
     */
    private final static String TAG = "IMManagerImpl";
    /**
     * Preference key under which a successful initSDK saves the app ID; the two-argument initSDK
     * reads it back.
     */
    private final static String IM_APP_ID = "im_appId";
    /**
     * Listeners reached by onLoginIm and onLogoutIm, in the order they were added; the SDK-facing
     * wrappers live in the map below.
     */
    private final List<IMSDKListener> mIMSDKListenerList = new ArrayList<>();
    /**
     * Maps each added listener to the SDK wrapper registered for it.
     */
    private final Map<IMSDKListener, V2TIMSDKListener> mIMSDKWrapperMap = new HashMap<>();
    /**
     * Static, so it reflects SDK init state for the process. Only a successful initSDK sets it
     * true, and unInitSDK sets it false.
     */
    private static boolean INIT_IM;

    /**
     * Protected rather than private. The holder creates the instance that getInstance hands out,
     * and subclasses can still call this constructor.
     */
    protected IMManagerImpl(){
    }

    public static IMManagerImpl getInstance(){
        return TIMManagerImplHolder.imManagerImpl;
    }

    /**
     * Loaded on first getInstance call, and the JVM builds the instance once even when threads
     * race.
     */
    private static class TIMManagerImplHolder {
        private final static IMManagerImpl imManagerImpl = new IMManagerImpl();
    }

    /**
     * Removing before adding means repeated logins never leave more than one registration of the
     * shared MessageListener made through this path.
     */
    public void initListener(){
        unInitListener();
        V2TIMManager.getMessageManager().addAdvancedMsgListener(MessageListener.getInstance());
    }

    /**
     * Called from logout success so that messages stop reaching MessageListener once the user has
     * left.
     */
    public void unInitListener(){
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(MessageListener.getInstance());
    }

    @Override
    public int getAppId() {
        // Fallback app ID for the two-argument initSDK. With nothing stored (preference value 0),
        // this value is what the SDK receives.
        return 0;
    }

    /**
     * The contains check stops a listener from being added twice, to the login and logout list and
     * to the SDK. A null listener can still be stored, and the wrapper below skips null before
     * forwarding each event.
     */
    public void addIMSDKListener(IMSDKListener imsdkListener){
        if (mIMSDKListenerList.contains(imsdkListener)){
            return;
        }
        mIMSDKListenerList.add(imsdkListener);
        // Each wrapper captures one app listener. Every callback calls the SDK base method first,
        // then logs, then forwards if the listener is non-null.
        V2TIMSDKListener wrapper = new V2TIMSDKListener() {
            @Override
            public void onConnecting() {
                super.onConnecting();
                LogUtil.d(TAG, "onConnecting");
                if (imsdkListener != null) {
                    imsdkListener.onConnecting();
                }
            }

            @Override
            public void onConnectSuccess() {
                super.onConnectSuccess();
                LogUtil.d(TAG, "onConnectSuccess");
                if (imsdkListener != null) {
                    imsdkListener.onConnectSuccess();
                }
            }

            @Override
            public void onConnectFailed(int code, String error) {
                super.onConnectFailed(code, error);
                LogUtil.e(TAG, "onConnectFailed=" + code + ",error =" + error);
                if (imsdkListener != null) {
                    imsdkListener.onConnectFailed(code, error);
                }
            }

            @Override
            public void onKickedOffline() {
                super.onKickedOffline();
                // Being kicked offline and an expired UserSig are logged at error level; the other
                // events are logged at debug level, except connect failure.
                LogUtil.e(TAG, "您已经在其他端登录了当前账号，是否重新登录？");
                if (imsdkListener != null) {
                    imsdkListener.onKickedOffline();
                }
            }

            @Override
            public void onUserSigExpired() {
                super.onUserSigExpired();
                LogUtil.e(TAG, "请使用新签发的 UserSig 进行登录。");
                if (imsdkListener != null) {
                    imsdkListener.onUserSigExpired();
                }
            }

            @Override
            public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
                super.onSelfInfoUpdated(info);
                LogUtil.d(TAG, "当前用户的资料发生了更新");
                if (imsdkListener != null) {
                    imsdkListener.onSelfInfoUpdated(info);
                }
            }
        };
        // The SDK only knows the wrapper, so this map is the only way removeIMSDKListener can find
        // and unregister it later.
        mIMSDKWrapperMap.put(imsdkListener, wrapper);
        V2TIMManager.getInstance().addIMSDKListener(wrapper);
    }

    /**
     * A null argument is ignored here, even though addIMSDKListener can store null.
     */
    public void removeIMSDKListener(IMSDKListener listener){
        if (listener != null){
            mIMSDKListenerList.remove(listener);
            V2TIMManager.getInstance().removeIMSDKListener(listener);
            // Returns null for a listener never added through addIMSDKListener. In that case only
            // the list removal and the direct SDK removal above take effect.
            V2TIMSDKListener wrapper = mIMSDKWrapperMap.remove(listener);
            if (wrapper != null) {
                V2TIMManager.getInstance().removeIMSDKListener(wrapper);
            }
        }
    }


    /**
     * Prefers the stored app ID. For example, a stored value of 0 means nothing is saved yet, so
     * getAppId() is used; any non-zero stored value is passed through unchanged.
     */
    public boolean initSDK(Context context, V2TIMSDKConfig config) {
        int imAppId = SpUtils.getPreferences().getInt(IM_APP_ID, 0);
        return initSDK(context, imAppId == 0 ? getAppId(): imAppId, config);
    }

    @Override
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        // Null is allowed, as the interface documents. It is replaced with a fresh config at info
        // log level before the SDK sees it.
        if (config == null) {
            config = new V2TIMSDKConfig();
            config.setLogLevel(V2TIMSDKConfig.V2TIM_LOG_INFO);
        }
        boolean initSDK = V2TIMManager.getInstance().initSDK(context, sdkAppID, config);
        // On failure, the previously stored app ID and the flag stay as they were.
        if (initSDK) {
            SpUtils.getPreferences().putInt(IM_APP_ID, sdkAppID);
            INIT_IM = true;
        }
        return initSDK;
    }

    @Override
    public void unInitSDK() {
        V2TIMManager.getInstance().unInitSDK();
        INIT_IM = false;
    }

    @Override
    public String getVersion() {
        return V2TIMManager.getInstance().getVersion();
    }

    @Override
    public long getServerTime() {
        // Before a successful init, the device clock is returned without touching the SDK.
        if (!INIT_IM) {
            return System.currentTimeMillis();
        }
        try {
            long timestamp = V2TIMManager.getInstance().getServerTime();
            // A non-positive value falls back to the device clock. A 10-digit value is read as
            // seconds, so 1234567890 becomes 1234567890000. Other lengths, such as 13 digits, are
            // returned unchanged.
            if (timestamp <= 0) {
                timestamp = System.currentTimeMillis();
            } else if (String.valueOf(timestamp).length() == 10) {
                // seconds -> milliseconds
                timestamp *= 1000L;
            }
            return timestamp;
        }catch (Exception e){
            return System.currentTimeMillis();
        }
    }

    @Override
    public void login(String userID, String userSig, final ValueCallback<String> valueCallback) {
        V2TIMManager.getInstance().login(userID, userSig, new V2TIMCallback() {
            @Override
            public void onError(int code, String msg) {
                if (valueCallback != null) {
                    valueCallback.onError(code, msg);
                }
            }

            @Override
            public void onSuccess() {
                // The message listener is registered before the caller and listeners hear of
                // success, so messages arriving right after login already have a receiver. The
                // caller's callback runs before onLoginIm.
                initListener();
                if (valueCallback != null) {
                    valueCallback.onSuccess(userID);
                }
                for (IMSDKListener listener : mIMSDKListenerList) {
                    listener.onLoginIm(userID);
                }
            }
        });
    }

    @Override
    public ResultWrap<String> login(String userID, String userSig) {
        // Blocking variant. The latch starts at 1 and either SDK callback releases it after
        // filling in the wrap.
        final CountDownLatch controller = new CountDownLatch(1);
        final ResultWrap<String> wrap = new ResultWrap<>();
        V2TIMManager.getInstance().login(userID, userSig, new V2TIMCallback() {
            @Override
            public void onError(int code, String msg) {
                wrap.setCode(code);
                wrap.setMsg(msg);
                controller.countDown();
            }

            @Override
            public void onSuccess() {
                // Listeners run before the result is set and the latch released, so they finish
                // before the blocked caller resumes.
                initListener();
                for (IMSDKListener listener : mIMSDKListenerList) {
                    listener.onLoginIm(userID);
                }
                wrap.setResult(userID);
                controller.countDown();
            }
        });
        try {
            // The boolean result is ignored. After 30 seconds the wrap is returned with whatever
            // it holds, possibly no code, message or result.
            controller.await(30, TimeUnit.SECONDS);
        } catch(InterruptedException e) {
            e.printStackTrace();
            // On interrupt, the wrap is returned as it stands at that moment.
            return wrap;
        } finally {
            // Drops a still-open latch to zero after a timeout or interrupt. A callback that
            // arrives later still writes into the wrap that was already returned, but its
            // countDown then has no effect.
            if (controller.getCount() == 1) {
                controller.countDown();
            }
        }
        return wrap;
    }

    @Override
    public void logout(ValueCallback<String> callback) {
        // Read before calling logout, so the callback and onLogoutIm get the user who was logged
        // in when logout was requested.
        final String loginUser = getLoginUser();
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                unInitListener();
                CallbackCheck.onSuccess(loginUser, callback);
                for (IMSDKListener listener : mIMSDKListenerList) {
                    listener.onLogoutIm(loginUser);
                }
            }

            @Override
            public void onError(int code, String desc) {
                // On error the message listener stays registered and onLogoutIm is not called.
                CallbackCheck.onError(code, desc, callback);
            }
        });
    }

    @Override
    public String getLoginUser() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    @Override
    public int getLoginStatus() {
        return V2TIMManager.getInstance().getLoginStatus();
    }

    @Override
    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        // Simple-message listeners go straight to the SDK and are not tracked in this class.
        V2TIMManager.getInstance().addSimpleMsgListener(listener);
    }

    @Override
    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        V2TIMManager.getInstance().removeSimpleMsgListener(listener);
    }

    @Override
    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        // The send methods return the SDK's string result unchanged. Neither they nor the group
        // calls below check INIT_IM or login state first.
        return V2TIMManager.getInstance().sendC2CTextMessage(text, userID, callback);
    }

    @Override
    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return V2TIMManager.getInstance().sendC2CCustomMessage(customData, userID, callback);
    }

    @Override
    public String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return V2TIMManager.getInstance().sendGroupTextMessage(text, groupID, priority, callback);
    }

    @Override
    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return V2TIMManager.getInstance().sendGroupCustomMessage(customData, groupID, priority, callback);
    }

    @Override
    public void setGroupListener(V2TIMGroupListener listener) {
        // The group listener is handed to the SDK as is; no copy is kept here.
        V2TIMManager.getInstance().setGroupListener(listener);
    }


    @Override
    public void createGroup(String groupType, String groupName, String groupID, V2TIMValueCallback<String> callback) {
        V2TIMManager.getInstance().createGroup(groupType, groupName, groupID, callback);
    }

    @Override
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        V2TIMManager.getInstance().joinGroup(groupID, message, callback);
    }

    @Override
    public void quitGroup(String groupID, V2TIMCallback callback) {
        V2TIMManager.getInstance().quitGroup(groupID, callback);
    }

    @Override
    public void dismissGroup(String groupID, V2TIMCallback callback) {
        V2TIMManager.getInstance().dismissGroup(groupID, callback);
    }

    @Override
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        // User info and status calls pass through unchanged, and subscriptions are not recorded in
        // this class.
        V2TIMManager.getInstance().getUsersInfo(userIDList, callback);
    }

    @Override
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        V2TIMManager.getInstance().setSelfInfo(info, callback);
    }

    @Override
    public void getUserStatus(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserStatus>> callback) {
        V2TIMManager.getInstance().getUserStatus(userIDList, callback);
    }

    @Override
    public void subscribeUserStatus(List<String> userIDList, V2TIMCallback callback) {
        V2TIMManager.getInstance().subscribeUserStatus(userIDList, callback);
    }

    @Override
    public void unsubscribeUserStatus(List<String> userIDList, V2TIMCallback callback) {
        V2TIMManager.getInstance().unsubscribeUserStatus(userIDList, callback);
    }
}
