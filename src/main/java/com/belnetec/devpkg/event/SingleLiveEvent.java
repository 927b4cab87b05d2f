/*
 * Wraps each observer so that a value reaches observers only while the pending flag is set; the
 * first observer to see the value clears the flag.
 */
package com.belnetec.devpkg.event;

import android.os.Looper;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 一次性事件：每个值只分发一次（页面重建后不会重复收到旧值）。任何线程都可 setValue
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        // With several observers, only the first to win the compareAndSet receives the value and
        // the rest skip it. An observer that subscribes later gets no replay, because the flag is
        // already false.
        super.observe(owner, t -> {
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @Override
    public void setValue(T t) {
        // Off the main thread the value is posted instead. LiveData later calls setValue on the
        // main thread, which then sets the flag.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            postValue(t);
            return;
        }
        pending.set(true);
        super.setValue(t);
    }
}
