/*
 * Wraps an OkHttp websocket in an Observable whose events arrive on the main thread. Each
 * subscription opens a new socket and turns its callbacks into WebSocketInfo events. A failure, or
 * a close by the other side, emits RECONNECT and then errors the stream. retryWhen turns that
 * error into a fresh subscription, and so a fresh socket, RECONNECT_SECONDS later, with no limit
 * on tries. Disposing closes the socket normally.
 */
package com.belnetec.websocket;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * A websocket as an Observable of its events (OkHttp underneath): subscribing connects, disposing closes. A failed
 * or dropped connection reports RECONNECT and connects again after a pause.
 */
public class RxWebSocket {

    static final long RECONNECT_SECONDS = 3;
    /**
     * One client serves every socket; the 30 second ping lets OkHttp notice a dead connection and
     * report it through onFailure.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .pingInterval(30, TimeUnit.SECONDS)
            .build();

    public static Observable<WebSocketInfo> get(String url) {
        return Observable.<WebSocketInfo>create(emitter -> {
            WebSocket webSocket = CLIENT.newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
                @Override
                public void onOpen(@NonNull WebSocket webSocket, @NonNull Response response) {
                    emitter.onNext(new WebSocketInfo(WebSocketInfo.OPEN, webSocket, null, null));
                }

                @Override
                public void onMessage(@NonNull WebSocket webSocket, @NonNull String text) {
                    emitter.onNext(new WebSocketInfo(WebSocketInfo.TEXT, webSocket, text, null));
                }

                @Override
                public void onMessage(@NonNull WebSocket webSocket, @NonNull ByteString bytes) {
                    emitter.onNext(new WebSocketInfo(WebSocketInfo.BYTES, webSocket, null, bytes));
                }

                @Override
                public void onClosed(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
                    // A normal close from the other side is handled as a failure, so it also
                    // reconnects.
                    onFailure(webSocket, new IOException("websocket closed: " + code + " " + reason), null);
                }

                @Override
                public void onFailure(@NonNull WebSocket webSocket, @NonNull Throwable t, Response response) {
                    // After disposal, the callback for the app's own close arrives here and is
                    // dropped, so it causes no reconnect.
                    if (!emitter.isDisposed()) {
                        emitter.onNext(new WebSocketInfo(WebSocketInfo.RECONNECT, webSocket, null, null));
                        emitter.tryOnError(t);
                    }
                }
            });
            // Runs on disposal, and also when the error ends this subscription before the retry
            // opens the next socket.
            emitter.setCancellable(() -> webSocket.close(1000, "closed by the app"));
        }).retryWhen(errors -> errors.flatMap(e -> Observable.timer(RECONNECT_SECONDS, TimeUnit.SECONDS)))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
