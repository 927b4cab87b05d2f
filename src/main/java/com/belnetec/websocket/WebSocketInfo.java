package com.belnetec.websocket;

import okhttp3.WebSocket;
import okio.ByteString;

/**
 * One event of a websocket connection: opened, a text or binary message, or reconnecting (the
 * stream's end is the close).
 */
public class WebSocketInfo {

    public static final int OPEN = 0;
    public static final int TEXT = 1;
    public static final int BYTES = 2;
    public static final int RECONNECT = 3;

    private final int type;
    private final WebSocket webSocket;
    private final String text;
    private final ByteString byteString;

    WebSocketInfo(int type, WebSocket webSocket, String text, ByteString byteString) {
        this.type = type;
        this.webSocket = webSocket;
        this.text = text;
        this.byteString = byteString;
    }

    public int getType() {
        return type;
    }

    public WebSocket getWebSocket() {
        return webSocket;
    }

    public String getText() {
        return text;
    }

    public ByteString getByteString() {
        return byteString;
    }
}
