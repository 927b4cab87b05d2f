/*
 * A lifecycle observer singleton that listens for connectivity broadcasts while its owner is
 * resumed and stops on pause. It registers through the application context. Both the register and
 * unregister calls log and swallow any exception, such as unregistering a receiver that is not
 * registered.
 */
package com.belnetec.common.manager;

import android.content.IntentFilter;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.LogUtil;

public class NetworkStateManager implements DefaultLifecycleObserver {
    private static final String TAG = "NetworkStateManager";
    /**
     * Created eagerly. The same receiver instance is used for both register and unregister, which
     * unregisterReceiver needs in order to find the registration.
     */
    private static final NetworkStateManager S_MANAGER = new NetworkStateManager();

    private final NetworkStateReceive mNetworkStateReceive = new NetworkStateReceive();




    /**
     * Only the connectivity action is added to the filter. The receiver's two Wi-Fi branches are
     * therefore not triggered through this registration.
     */
    private final String[] NETWORK_STATE_CHANGE = new String[]{
            NetworkStateReceive.CONNECTIVITY_ACTION
    };

    private NetworkStateManager() {

    }

    public static NetworkStateManager getInstance() {
        return S_MANAGER;
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        IntentFilter intentFilter = new IntentFilter();

        for (String action : NETWORK_STATE_CHANGE) {
            intentFilter.addAction(action);
        }

        try {
            //注册广播
            AppUtils.getApp().getApplicationContext()
                    .registerReceiver(mNetworkStateReceive, intentFilter);
        } catch (Exception e) {
            LogUtil.e(TAG, e.toString());
        }
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        try {
            //取消广播注册
            AppUtils.getApp().getApplicationContext().unregisterReceiver(mNetworkStateReceive);
        } catch (Exception e) {
            LogUtil.e(TAG, e.toString());
        }
    }

}
