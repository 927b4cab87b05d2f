/*
 * Passes the Intent through unchanged and wraps the result code and data in an ActivityResult. It
 * also holds the single callback that ILauncher.launch sets and the registered callback clears.
 */
package com.belnetec.devpkg.base.contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * 以 Intent 启动页面并取回 ActivityResult 的协定；每次启动可另设一个只用一次的回调
 */
public class SmartStartActivityForResult<I, O> extends ActivityResultContract<I, O> {

    private ActivityResultCallback<O> callback;

    @Override
    public Intent createIntent(Context context, I input) {
        return (Intent) input;
    }

    @SuppressWarnings("unchecked")
    @Override
    public O parseResult(int resultCode, Intent intent) {
        // The unchecked cast holds only when O is ActivityResult.
        return (O) new ActivityResult(resultCode, intent);
    }

    public void setCallback(ActivityResultCallback<O> callback) {
        this.callback = callback;
    }

    public ActivityResultCallback<O> getCallback() {
        return callback;
    }

    public void removeCallback() {
        callback = null;
    }
}
