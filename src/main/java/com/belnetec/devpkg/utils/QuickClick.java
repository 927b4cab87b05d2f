/*
 * Groups bursts of onClick calls. Each call pushes a count into a subject; a burst ends once no
 * call arrives within the debounce window. The counts of that burst are then summed and delivered
 * on the Android main thread. Instances come from Builder, which defaults to 300 ms and a no-op
 * callback.
 */
package com.belnetec.devpkg.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * 连击计数：每次 onClick 记一次，间隔不超过 debounce 的连续点击合并，结束后在主线程回调总次数（如 1 单击、2 双击）
 */
public class QuickClick {

    private final PublishSubject<Integer> clicks = PublishSubject.create();
    private final Disposable disposable;

    private QuickClick(long debounce, TimeUnit unit, Consumer<Integer> onNext) {
        // share gives buffer and its boundary one common upstream subscription.
        Observable<Integer> shared = clicks.share();
        // The debounce output marks each burst's end and closes the buffer. Example with 300 ms:
        // calls at 0, 100 and 200 ms close at 500 ms with [1, 1, 1] and deliver 3.
        disposable = shared.buffer(shared.debounce(debounce, unit))
                .map(list -> {
                    int count = 0;
                    for (Integer i : list) {
                        count += i;
                    }
                    return count;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, Throwable::printStackTrace);
    }

    /**
     * @param count 本次计入的点击次数
     */
    public void onClick(int count) {
        // Once the subscription is disposed, further counts are dropped.
        if (!disposable.isDisposed()) {
            clicks.onNext(count);
        }
    }

    public static class Builder {
        private long debounce = 300;
        private TimeUnit unit = TimeUnit.MILLISECONDS;
        private Consumer<Integer> onNext = count -> {
        };

        public Builder debounce(long debounce, TimeUnit unit) {
            this.debounce = debounce;
            this.unit = unit;
            return this;
        }

        public Builder onNext(Consumer<Integer> onNext) {
            this.onNext = onNext;
            return this;
        }

        public QuickClick build() {
            return new QuickClick(debounce, unit, onNext);
        }
    }
}
