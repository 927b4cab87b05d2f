/*
 * Shows a "network unavailable" toast whenever a connectivity, Wi-Fi state or Wi-Fi switch
 * broadcast arrives while the network is not available. All three branches run the same check.
 * Other actions are ignored, and nothing is shown while the network is available.
 */
package com.belnetec.common.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belnetec.devpkg.utils.NetworkUtils;
import com.belnetec.devpkg.utils.ToastUtils;

import java.util.Objects;

public class NetworkStateReceive extends BroadcastReceiver {

    /**
     * 连接变化
     */
    public static final String CONNECTIVITY_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";

    /**
     * 状态变化
     */
    public static final String STATE_CHANGE = "android.net.wifi.STATE_CHANGE";

    /**
     * WIFI开关
     */
    public static final String WIFI_STATE_CHANGED = "android.net.wifi.WIFI_STATE_CHANGED";


    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
         // Objects.equals tolerates an intent with a null action, which then matches no branch.
         if (Objects.equals(action, CONNECTIVITY_ACTION)) {

             if(!NetworkUtils.isAvailable(context)){
                 ToastUtils.show("当前网络不可用");
             }
        } else if (Objects.equals(action, WIFI_STATE_CHANGED)) {
             if(!NetworkUtils.isAvailable(context)){
                 ToastUtils.show("当前网络不可用");
             }
         } else if (Objects.equals(action, STATE_CHANGE)) {
             if(!NetworkUtils.isAvailable(context)){
                 ToastUtils.show("当前网络不可用");
             }
         }
    }
}
