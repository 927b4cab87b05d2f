/*
 * Watches SMS provider changes; on each change it reads the newest inbox message and, if that
 * message starts with a fixed verification prefix, passes every four-digit run in it to
 * SmsListener. The context is held weakly, so a collected context makes onChange do nothing. As a
 * DefaultLifecycleObserver, onDestroy drops the listener and unregisters this observer from the
 * owning Activity's content resolver.
 */
package com.belnetec.app.observer;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.permissions.PermissionChecker;

import java.lang.ref.WeakReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 监听短信内容观察者
 */

public class PhoneCodeObserver extends ContentObserver implements DefaultLifecycleObserver {
    private static final String TAG = "PhoneCodeObserver";

    /**
     * Public SMS provider uris for callers. onChange itself queries only the inbox uri.
     */
    public static final String SMS_URI_ALL = "content://sms/";
    public static final String SMS_URI_INBOX = "content://sms/inbox";
    public static final String SMS_URI_SEND = "content://sms/sent";
    public static final String SMS_URI_DRAFT = "content://sms/draft";

    /**
     * Held weakly so the observer does not keep an Activity alive after it is gone.
     */
    private WeakReference<Context> mContextWeakReference;
    private SmsListener mListener;

    /**
     * code keeps the last four-digit match found in the latest message.
     */
    private String code, mPhone;

    public PhoneCodeObserver(Context context, Handler handler, SmsListener listener) {
        this(context, handler, null, listener);
    }

    public PhoneCodeObserver(Context context, Handler handler, String phone, SmsListener listener) {
        super(handler);
        mContextWeakReference = new WeakReference<>(context);
        mPhone = phone;
        mListener = listener;
    }

    /**
     * Runs for every change notification from the registered uri. It returns quietly when the uri
     * is the raw uri, the context is gone, or READ_SMS is not granted.
     */
    @Override
    public void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange);
        LogUtil.d(TAG, uri.toString());
        if (uri.toString().equals("content://sms/raw")) {
            return;
        }
        if (mContextWeakReference == null){
            return;
        }
        Context context = mContextWeakReference.get();
        if (context == null){
            return;
        }
        Uri inboxUri = Uri.parse("content://sms/inbox");
        //如果没有SMS权限，跳出该方法
        if (!PermissionChecker.isCheckSelfPermission(context, Manifest.permission.READ_SMS)) {
            return;
        }
        Cursor cursor = null;
        try {
            //查询接收短信
            cursor = context.getContentResolver().query(inboxUri, null, null, null, "date desc");
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    LogUtil.d(TAG, "sms received");
                    String body = cursor.getString(cursor.getColumnIndex("body"));
                    //是否是关键短信
                    if (!body.startsWith("【顶颜】验证码")){
                        cursor.close();
                        return;
                    }
                    LogUtil.d(TAG, "verification sms received");
                    // Each match is reported. "5821" gives one call with "5821"; "123456" gives
                    // one call with "1234", because the remaining "56" is too short; "1111 and
                    // 2222" gives two calls.
                    Pattern pattern = Pattern.compile("(\\d{4})");
                    //在最新一条短信中匹配4位数字的验证码
                    Matcher matcher = pattern.matcher(body);
                    while (matcher.find()) {
                        code = matcher.group();
                        LogUtil.d(TAG, "code matched");
                        if (mListener != null){
                            mListener.onResult(code);
                        }
                    }
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes the cursor if an exception skipped the earlier close calls.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    public interface SmsListener {
        void onResult(String code);
    }

    /**
     * The listener is cleared first so late notifications reach nobody. Unregistering happens only
     * if an Activity can be found from the owner, either directly or through the Fragment's
     * context.
     */
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        mListener = null;
        Activity activity = null;
        if (owner instanceof Activity) {
            activity = (Activity) owner;
        } else if (owner instanceof Fragment) {
            activity = ContextUtil.getActivity(((Fragment) owner).getContext());
        }
        if (activity != null && activity.getContentResolver() != null){
            activity.getContentResolver().unregisterContentObserver(this);
        }
    }
}
