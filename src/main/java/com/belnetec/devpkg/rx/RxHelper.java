/*
 * Static helpers that produce Rx transformers, applied with compose: lifecycle binding through
 * RxLifecycle, io-to-main thread switching, and error recovery. Each nested transformer implements
 * both the Observable and Flowable interfaces, so one instance serves either stream type. For
 * Flowable, the exception transformer turns its Observable-based fallback into a buffered
 * Flowable. timer combines main-thread delivery with lifecycle binding.
 */
package com.belnetec.devpkg.rx;

import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.RxLifecycle;

import org.reactivestreams.Publisher;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableTransformer;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Rx 常用变换
 */
public class RxHelper {

    /**
     * 绑定生命周期：到 model 的结束事件时结束订阅；model 为空时不结束
     */
    public static <T> LifecycleTransformer<T> lifecycle(LifecycleModel<?> model) {
        // Binding to Observable.never() gives a transformer whose end signal never fires. The
        // stream then runs until it completes or its subscriber disposes it.
        if (model == null || model.getLifecycleProvider() == null) {
            return RxLifecycle.bind(Observable.never());
        }
        return bindUntil(model);
    }

    /**
     * Separate generic method captures the wildcard, so getEvent's type matches the parameter of
     * the provider's bindUntilEvent.
     */
    private static <T, E> LifecycleTransformer<T> bindUntil(LifecycleModel<E> model) {
        return model.getLifecycleProvider().bindUntilEvent(model.getEvent());
    }

    /**
     * io 线程订阅、主线程观察（Observable 与 Flowable 通用）
     */
    public static <T> IoMainTransformer<T> flowableIO2Main() {
        return new IoMainTransformer<>();
    }

    /**
     * 出错时交给 resumeFunction（通常是 HttpResultFunction，把错误转为 ApiException）
     */
    public static <T> ExceptionTransformer<T> exceptionTransformer(Function<? super Throwable, ? extends ObservableSource<? extends T>> resumeFunction) {
        return new ExceptionTransformer<>(resumeFunction);
    }

    /**
     * 延迟 delay 毫秒后在主线程发出 0，随生命周期结束
     */
    public static Observable<Long> timer(long delay, LifecycleModel<?> model) {
        // Observable.timer emits on the computation scheduler; observeOn moves the 0 to the main
        // thread before the lifecycle binding can cut the stream off.
        return Observable.timer(delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycle(model));
    }

    public static class IoMainTransformer<T> implements ObservableTransformer<T, T>, FlowableTransformer<T, T> {
        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            // subscribeOn runs the upstream work on the io scheduler, and observeOn delivers
            // results on the main thread.
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

        @Override
        public Publisher<T> apply(Flowable<T> upstream) {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    }

    public static class ExceptionTransformer<T> implements ObservableTransformer<T, T>, FlowableTransformer<T, T> {
        private final Function<? super Throwable, ? extends ObservableSource<? extends T>> resumeFunction;

        ExceptionTransformer(Function<? super Throwable, ? extends ObservableSource<? extends T>> resumeFunction) {
            this.resumeFunction = resumeFunction;
        }

        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            return upstream.onErrorResumeNext(resumeFunction);
        }

        @Override
        public Publisher<T> apply(Flowable<T> upstream) {
            // Flowable needs a Publisher, so the Observable fallback is wrapped and converted with
            // BUFFER, which queues items the downstream has not yet requested.
            return upstream.onErrorResumeNext(e -> Observable.wrap(resume(e)).toFlowable(BackpressureStrategy.BUFFER));
        }

        @SuppressWarnings("unchecked")
        private ObservableSource<T> resume(Throwable e) throws Throwable {
            return (ObservableSource<T>) resumeFunction.apply(e);
        }
    }
}
