/*
 * Opens private SharedPreferences files by name, defaulting to sp_default. It wraps them in
 * Preferences, whose typed getters read and whose setters each write one key with apply.
 */
package com.belnetec.devpkg.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 读写，写入即 apply
 */
public class SpUtils {

    private static final String DEFAULT_NAME = "sp_default";

    public static Preferences getPreferences() {
        return getPreferences(DEFAULT_NAME);
    }

    public static Preferences getPreferences(String name) {
        // Each call makes a new wrapper. Android returns the same SharedPreferences instance for a
        // name within the process, so wrappers see each other's writes.
        return new Preferences(AppUtils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    /**
     * Getters return defValue when the key is missing. Reading a key stored with another type
     * throws ClassCastException.
     */
    public static class Preferences {
        private final SharedPreferences sp;

        Preferences(SharedPreferences sp) {
            this.sp = sp;
        }

        public boolean getBoolean(String key, boolean defValue) {
            return sp.getBoolean(key, defValue);
        }

        public int getInt(String key, int defValue) {
            return sp.getInt(key, defValue);
        }

        public long getLong(String key, long defValue) {
            return sp.getLong(key, defValue);
        }

        public String getString(String key, String defValue) {
            return sp.getString(key, defValue);
        }

        public void putBoolean(String key, boolean value) {
            // apply updates memory at once and writes to disk in the background without reporting
            // failure. Each put opens its own editor, so several puts are separate writes.
            sp.edit().putBoolean(key, value).apply();
        }

        public void putInt(String key, int value) {
            sp.edit().putInt(key, value).apply();
        }

        public void putLong(String key, long value) {
            sp.edit().putLong(key, value).apply();
        }

        public void putString(String key, String value) {
            sp.edit().putString(key, value).apply();
        }
    }
}
