/*
 * Passes the selector's picked media to an RxJava Observer. It wraps the list in a one-item
 * Observable and applies RxHelper's lifecycle and thread transformers before subscribing.
 */
package com.belnetec.picture.lib;

import android.content.Context;

import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import java.util.ArrayList;

/**
 * 选择器的结果交给 observer（在主线程，随页面生命周期结束）；取消选择时 observer 收不到结果
 */
public class MeOnResultCallbackListener implements OnResultCallbackListener<LocalMedia> {

    private final Context context;
    private final LifecycleModel<?> lifecycleModel;
    private final Observer<ArrayList<LocalMedia>> observer;

    public MeOnResultCallbackListener(Context context, LifecycleModel<?> lifecycleModel, Observer<ArrayList<LocalMedia>> observer) {
        this.context = context;
        this.lifecycleModel = lifecycleModel;
        this.observer = observer;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // With no observer nothing subscribes, so the result is dropped.
        if (observer == null) {
            return;
        }
        // A null result becomes an empty list because Observable.just rejects null; the observer
        // then gets that empty list followed by completion.
        Observable.just(result == null ? new ArrayList<LocalMedia>() : result)
                .compose(RxHelper.lifecycle(lifecycleModel))
                .compose(RxHelper.flowableIO2Main())
                .subscribe(observer);
    }

    /**
     * Left empty, so a cancelled pick never reaches the observer, not even as a completion.
     */
    @Override
    public void onCancel() {
    }
}
