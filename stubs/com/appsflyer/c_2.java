// Stand-in for the host SDK's check whether the app runs under its own test package (the SDK is not rebuilt).
package com.appsflyer;

import android.content.Context;

public class c_2 {
    public static boolean V(Context context) {
        return false;
    }
}
