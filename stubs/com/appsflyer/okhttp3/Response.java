// Maps the host SDK's shaded OkHttp names onto the served OkHttp (com.squareup.okhttp3:okhttp):
// okhttp3.Response is final, so the shaded Response carries the served one.
package com.appsflyer.okhttp3;

public final class Response {
    public final okhttp3.Response raw;

    public Response(okhttp3.Response raw) {
        this.raw = raw;
    }
}
