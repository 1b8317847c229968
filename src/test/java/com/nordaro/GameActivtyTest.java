/*
 * Builds GameActivty under Robolectric, initialises SDKManager with it, and clears the log before
 * each test. What the game script receives is read back from log entries tagged JniManager, so ad
 * callbacks are compared as message lists: a rewarded ad gives adRewarded then adClosed, and an
 * interstitial gives only adClosed. Other tests check keep-screen-on, the clipboard copy, and that
 * the banner view is layered over the content.
 */
package com.nordaro;

import static org.junit.Assert.*;

import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameActivtyTest {
    private GameActivty activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(GameActivty.class).setup().get();
        SDKManager.getInstance().init(activity);
        // The log is cleared after setup, so messages logged during start-up don't appear in
        // sentToScript.
        ShadowLog.reset();
    }

    private static List<String> sentToScript() {
        List<String> sent = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JniManager")) {
            sent.add(item.msg);
        }
        return sent;
    }

    @Test
    public void startKeepsScreenOnAndCopiesText() {
        assertTrue((activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        GameActivty.copyString("invite-42");
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("invite-42", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void rewardedAdSendsRewardedThenClosed() {
        assertTrue(SDKManager.getInstance().showRewardedAd());
        assertEquals(List.of("adRewarded", "adClosed"), sentToScript());
    }

    @Test
    public void interstitialIsShownOnce() {
        assertTrue(SDKManager.getInstance().showInterstitialAd());
        assertEquals(List.of("adClosed"), sentToScript());
    }

    @Test
    public void bannerViewIsLayeredOverContent() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // before is counted after setup, and getBannerAdView then adds exactly one child, so the
        // banner is attached by that call and not during setup.
        int before = content.getChildCount();
        assertNotNull(activity.getBannerAdView().getParent());
        assertEquals(before + 1, content.getChildCount());
    }
}
