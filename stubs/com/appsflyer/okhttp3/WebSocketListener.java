// Maps the host SDK's shaded OkHttp names onto the served OkHttp (com.squareup.okhttp3:okhttp):
// the served okhttp3.WebSocketListener's callbacks, taking the shaded WebSocket and Response
// (socket.race.WebSocketConnection feeds it from the served listener).
package com.appsflyer.okhttp3;

public abstract class WebSocketListener {
    public void onOpen(WebSocket webSocket, Response response) {
    }

    public void onClosed(WebSocket webSocket, int code, String reason) {
    }

    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
    }
}
