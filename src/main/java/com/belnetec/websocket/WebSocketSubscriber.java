/*
 * Splits the WebSocketInfo stream from RxWebSocket into one empty callback per event type, so a
 * subclass overrides only the events it needs. An error and a completion both end in onClose.
 */
package com.belnetec.websocket;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import okhttp3.WebSocket;
import okio.ByteString;

/**
 * Receives a websocket's events from RxWebSocket, one method each; the end of the stream is a close.
 */
public abstract class WebSocketSubscriber implements Observer<WebSocketInfo> {

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
    }

    @Override
    public void onNext(@NonNull WebSocketInfo info) {
        // Any type other than OPEN, TEXT and BYTES calls onReconnect; in RxWebSocket that is only
        // RECONNECT.
        switch (info.getType()) {
            case WebSocketInfo.OPEN:
                onOpen(info.getWebSocket());
                break;
            case WebSocketInfo.TEXT:
                onMessage(info.getText());
                break;
            case WebSocketInfo.BYTES:
                onMessage(info.getByteString());
                break;
            default:
                onReconnect();
                break;
        }
    }

    /**
     * A subclass sees no Throwable, only the close.
     */
    @Override
    public void onError(@NonNull Throwable e) {
        onClose();
    }

    @Override
    public void onComplete() {
        onClose();
    }

    public void onOpen(WebSocket webSocket) {
    }

    public void onMessage(String text) {
    }

    public void onMessage(ByteString byteString) {
    }

    protected void onReconnect() {
    }

    protected void onClose() {
    }
}
