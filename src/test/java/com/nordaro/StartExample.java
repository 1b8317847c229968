package com.nordaro;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The program's start without a device: run with {@code mvn -B test -Dtest=StartExample}.
 * It starts GameActivty and drives it as the engine's script would; not a test, so it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() {
        ShadowLog.stream = System.out; // shows what JniManager hands to the script side
        GameActivty activity = Robolectric.buildActivity(GameActivty.class).setup().get();
        SDKManager sdk = SDKManager.getInstance();
        sdk.init(activity);
        sdk.showInterstitialAd();   // JniManager: adClosed
        sdk.showRewardedAd();       // JniManager: adRewarded, adClosed
        sdk.showBanner();           // banner at the bottom centre
        GameActivty.vibrate(200);
        GameActivty.copyString("invite code");
        activity.getBannerAdView(); // a bottom banner view over the game's content
    }
}
