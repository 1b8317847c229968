// Stand-in for the host SDK's game callbacks (the SDK is not rebuilt): keeps the last values handed on.
package com.appsflyer.plugin;

public class c_2 {
    private static final c_2 INSTANCE = new c_2();
    public boolean stuffTurn;
    public String inviteCode;

    public static c_2 mG() {
        return INSTANCE;
    }

    public void onStuffTurnChanged(boolean on) {
        stuffTurn = on;
    }

    public void onInviteCode(String code) {
        inviteCode = code;
    }
}
