// Stand-in for the host SDK's plugin core (the SDK is not rebuilt): holds whether the game has started.
package com.appsflyer.plugin;

public class AppsFlyerPluginCore {
    private static final AppsFlyerPluginCore INSTANCE = new AppsFlyerPluginCore();
    public boolean gameInitSuccess;

    public static AppsFlyerPluginCore getInstance() {
        return INSTANCE;
    }
}
