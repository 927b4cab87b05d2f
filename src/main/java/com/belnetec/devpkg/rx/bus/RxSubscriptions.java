/*
 * Process-wide registry that groups disposables under a key, with one CompositeDisposable per key;
 * remove disposes the whole group and forgets the key. Both methods are synchronized on the class,
 * so they can be called from different threads.
 */
package com.belnetec.devpkg.rx.bus;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 按 key（通常是页面或类）保存订阅，remove 时全部取消
 */
public class RxSubscriptions {

    private static final Map<Object, CompositeDisposable> SUBSCRIPTIONS = new HashMap<>();

    public static synchronized void add(Object key, Disposable disposable) {
        // A null key or a null disposable is ignored without any error.
        if (key == null || disposable == null) {
            return;
        }
        CompositeDisposable composite = SUBSCRIPTIONS.get(key);
        // The first add for a key creates its composite; later adds with an equal key (by equals
        // and hashCode) reuse it.
        if (composite == null) {
            composite = new CompositeDisposable();
            SUBSCRIPTIONS.put(key, composite);
        }
        composite.add(disposable);
    }

    public static synchronized void remove(Object key) {
        CompositeDisposable composite = SUBSCRIPTIONS.remove(key);
        if (composite != null) {
            composite.dispose();
        }
    }
}
