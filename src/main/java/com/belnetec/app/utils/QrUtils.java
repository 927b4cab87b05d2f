/*
 * Builds a QR code bitmap lazily: nothing runs until subscription, when sizeDp is converted to
 * pixels and CodeUtils draws a square code for content. A bitmap is emitted followed by
 * completion, while a null result becomes an ApiException with code 0. The stream is bound to
 * lifecycleModel through RxHelper and subscribes on the io scheduler. Callers therefore choose
 * their own observeOn thread before touching views.
 */
package com.belnetec.app.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.httputil.exception.ApiException;
import com.king.zxing.util.CodeUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class QrUtils {


    public static Observable<Bitmap> createQRCode(Context context, String content, float sizeDp, LifecycleModel<?> lifecycleModel){
        return Observable.create(new ObservableOnSubscribe<Bitmap>() {
                    @Override
                    public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                        int size = DensityUtil.dip2px(context, sizeDp);
                        //生成二维码
                        Bitmap bitmap = CodeUtils.createQRCode(content, size);
                        if (bitmap != null){
                            emitter.onNext(bitmap);
                            emitter.onComplete();
                        }else {
                            emitter.onError(new ApiException(0, ""));
                        }
                    }
                }).compose(RxHelper.lifecycle(lifecycleModel))
                .subscribeOn(Schedulers.io());
    }
}
