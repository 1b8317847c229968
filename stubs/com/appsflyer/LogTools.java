// Stand-in for the host SDK's logger: hands on to android.util.Log.
package com.appsflyer;

import android.util.Log;

public class LogTools {
    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
