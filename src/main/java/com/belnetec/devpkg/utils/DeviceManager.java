/*
 * Returns a device id that is cached in memory after the first lookup. The id is the system
 * ANDROID_ID, or, when that is empty, a random id kept in the app's preferences and created the
 * first time it is needed. getDeviceId is synchronized, so concurrent first calls through it share
 * one lookup.
 */
package com.belnetec.devpkg.utils;

import android.annotation.SuppressLint;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * 设备标识：Android ID，取不到时为本机保存的随机 id
 */
public class DeviceManager {

    private static final String KEY_DEVICE_ID = "device_id";

    /**
     * Public and writable. An empty value makes the next getDeviceId call look the id up again.
     */
    public String mDeviceId;

    private static final class Holder {
        private static final DeviceManager INSTANCE = new DeviceManager();
    }

    public static DeviceManager getInstance() {
        return Holder.INSTANCE;
    }

    @SuppressLint("HardwareIds")
    public synchronized String getDeviceId() {
        if (TextUtils.isEmpty(mDeviceId)) {
            String id = Settings.Secure.getString(AppUtils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(id)) {
                SpUtils.Preferences preferences = SpUtils.getPreferences();
                id = preferences.getString(KEY_DEVICE_ID, null);
                if (TextUtils.isEmpty(id)) {
                    // A random UUID with its dashes stripped: 32 hex characters.
                    id = UUID.randomUUID().toString().replace("-", "");
                    // Saved under device_id so later lookups read it back instead of creating
                    // another id.
                    preferences.putString(KEY_DEVICE_ID, id);
                }
            }
            mDeviceId = id;
        }
        return mDeviceId;
    }
}
