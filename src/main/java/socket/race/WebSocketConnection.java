/*
 * Wraps an OkHttp WebSocket that starts connecting in the constructor, keeps its own volatile
 * state, and passes every WebSocket call through to the wrapped socket. The open, closed and
 * failure callbacks are reposted to the main looper, and each sets the state just before the outer
 * listener runs, so code on that thread sees the state that matches the callback. onClosing is
 * handled on OkHttp's thread and is not passed to the outer listener.
 */
package socket.race;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * A WebSocket opened at once over OkHttp. Its state follows OkHttp's callbacks, which are
 * handed on to the given listener on the main thread, one at a time, as the races expect.
 */
public class WebSocketConnection implements WebSocket {

    public enum SocketState {
        CONNECTING, OPEN, CLOSING, CLOSED, FAILED
    }

    /**
     * One client is shared by every connection, so all sockets use the same connection pool and
     * dispatcher threads.
     */
    private static final OkHttpClient client = new OkHttpClient();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final WebSocketListener listener;
    private final WebSocket socket;
    /**
     * Starts as CONNECTING. It is written on the main thread for OPEN, CLOSED and FAILED, and on
     * OkHttp's thread for CLOSING, which is why it is volatile.
     */
    private volatile SocketState state = SocketState.CONNECTING;

    public WebSocketConnection(String url, WebSocketListener listener) {
        this.listener = listener;
        // The inner listener receives the raw socket, while the outer listener is given this
        // wrapper, so its send and close calls come back through here.
        this.socket = client.newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                mHandler.post(() -> {
                    state = SocketState.OPEN;
                    WebSocketConnection.this.listener.onOpen(WebSocketConnection.this, response);
                });
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                state = SocketState.CLOSING;
                // Replies to the peer's close with the same code and no reason, so the close
                // handshake can finish and OkHttp can then report onClosed.
                webSocket.close(code, null);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                mHandler.post(() -> {
                    state = SocketState.CLOSED;
                    WebSocketConnection.this.listener.onClosed(WebSocketConnection.this, code, reason);
                });
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                mHandler.post(() -> {
                    state = SocketState.FAILED;
                    WebSocketConnection.this.listener.onFailure(WebSocketConnection.this, t, response);
                });
            }
        });
    }

    public SocketState getState() {
        return state;
    }

    @Override
    public Request request() {
        return socket.request();
    }

    @Override
    public long queueSize() {
        return socket.queueSize();
    }

    @Override
    public boolean send(String text) {
        return socket.send(text);
    }

    @Override
    public boolean send(ByteString bytes) {
        return socket.send(bytes);
    }

    @Override
    public boolean close(int code, String reason) {
        return socket.close(code, reason);
    }

    @Override
    public void cancel() {
        socket.cancel();
    }
}
