// Stand-in for the host SDK's holder of the application Context (the SDK is not rebuilt).
package com.appsflyer;

import android.content.Context;

public class d_2 {
    private static Context context;

    public static void init(Context c) {
        context = c;
    }

    public static Context mZ() {
        return context;
    }
}
