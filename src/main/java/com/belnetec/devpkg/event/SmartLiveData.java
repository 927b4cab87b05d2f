/*
 * Main-thread calls dispatch at once; other calls are delivered later on the main thread, and
 * several quick posts may collapse into the latest value.
 */
package com.belnetec.devpkg.event;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * 任何线程都可 setValue 的 LiveData（非主线程时转为 postValue）
 */
public class SmartLiveData<T> extends MutableLiveData<T> {

    @Override
    public void setValue(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.setValue(value);
        } else {
            postValue(value);
        }
    }
}
