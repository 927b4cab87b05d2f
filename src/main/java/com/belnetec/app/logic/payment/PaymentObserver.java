/*
 * Logs each lifecycle event of the owner it is attached to, at error level under a fixed tag, and
 * keeps no state. PaymentService registers one instance in its constructor and removes it again in
 * onDestroy.
 */
package com.belnetec.app.logic.payment;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.belnetec.devpkg.utils.LogUtil;

public class PaymentObserver implements DefaultLifecycleObserver {
    private static final String TAG = "MyServiceObserver";

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // Each override first calls the interface default, which does nothing, and then logs the
        // event name.
        DefaultLifecycleObserver.super.onCreate(owner);
        LogUtil.e(TAG, "onCreate");
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
        LogUtil.e(TAG, "onStart");
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
        LogUtil.e(TAG, "onResume");
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
        LogUtil.e(TAG, "onPause");
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
        LogUtil.e(TAG, "onStop");
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        LogUtil.e(TAG, "onDestroy");
    }
}
