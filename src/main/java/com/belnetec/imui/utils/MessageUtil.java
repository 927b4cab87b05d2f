package com.belnetec.imui.utils;

import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imlib.IMManager;
import com.belnetec.imlib.IMSendCallback;
import com.belnetec.imlib.entity.CustomMsg;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imlib.entity.PushInfo;

import io.reactivex.rxjava3.core.Observable;

/**
 * Sending and the total unread count, for the screens that don't hold the IM managers.
 */
public class MessageUtil {

    /**
     * Sends the message with offline-push data; the callback sees it attached, then its result.
     */
    public static String sendMessage(CustomMsg<?> customMsg, IMSendCallback<ImMessage> callback) {
        return IMManager.getMessageManager().sendMessage(customMsg, new PushInfo(), callback);
    }

    /**
     * The unread count of all conversations, to the observer on the main thread (none: fetched
     * and dropped), bound to the model's lifecycle when one is given.
     */
    public static void getTotalUnreadCount(LifecycleModel<?> model, HttpRxObserver<Long> observer) {
        Observable<Long> observable = Observable.create(emitter ->
                IMManager.getConversationManager().getTotalUnreadMessageCount(new ValueCallback<Long>() {
                    @Override
                    public void onSuccess(Long result) {
                        emitter.onNext(result == null ? 0L : result);
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        emitter.onError(new ApiException(errCode, errMsg));
                    }
                }));
        if (model != null) {
            observable = observable.compose(RxHelper.lifecycle(model));
        }
        observable.compose(RxHelper.flowableIO2Main()).subscribe(observer != null ? observer : new HttpRxObserver<Long>() {
            @Override
            public void onSuccess(Long count) {
            }
        });
    }
}
