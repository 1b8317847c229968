// Maps the host SDK's shaded OkHttp names onto the served OkHttp (com.squareup.okhttp3:okhttp):
// the shaded WebSocket is the served okhttp3.WebSocket under the shaded name.
package com.appsflyer.okhttp3;

public interface WebSocket extends okhttp3.WebSocket {
}
