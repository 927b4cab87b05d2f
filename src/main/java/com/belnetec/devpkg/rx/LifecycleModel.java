/*
 * Pairs a lifecycle provider with the event at which subscriptions bound through it end.
 * RxHelper.lifecycle passes both to bindUntilEvent and treats a missing provider as never ending.
 */
package com.belnetec.devpkg.rx;

import com.trello.rxlifecycle4.LifecycleProvider;

/**
 * 生命周期提供者与结束事件：订阅在该事件发生时结束
 */
public class LifecycleModel<E> {

    private final LifecycleProvider<E> lifecycleProvider;
    private final E event;

    public LifecycleModel(LifecycleProvider<E> lifecycleProvider, E event) {
        this.lifecycleProvider = lifecycleProvider;
        this.event = event;
    }

    public LifecycleProvider<E> getLifecycleProvider() {
        return lifecycleProvider;
    }

    public E getEvent() {
        return event;
    }
}
