// Stand-in for the engine's bridge to its script side (the engine is not rebuilt): each message
// is written to the log under the tag "JniManager" instead of being handed to the script.
package com.nordaro.jni;

import android.util.Log;

public class JniManager {
    public static void sendMessageJS(String message) {
        Log.i("JniManager", message);
    }
}
