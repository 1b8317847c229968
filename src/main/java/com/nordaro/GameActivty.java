/*
 * Hosts the game as an activity built on AppActivity and exposes device services to static
 * callers. onCreate runs the parent setup, caches the vibrator and clipboard services in static
 * fields and keeps the screen on. The static vibrate and copyString methods then use those cached
 * services, so they must only be called after onCreate has run. getBannerAdView separately builds
 * a banner view and overlays it on the content.
 */
package com.nordaro;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.appsflyer.plugin.cocos.v242.AppActivity;

public class GameActivty extends AppActivity {


    /**
     * Shared by every instance: each onCreate overwrites it, and it stays null until the first
     * onCreate.
     */
    public static Vibrator myVibrator;
    private static ClipboardManager myClipboard;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        Log.d("GameActivty", "init");

        super.onCreate(savedInstanceState);
        // Init Vibrator -------------------------------------------
        myVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // Init Clipboard -------------------------------------------
        myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }


    public com.google.android.gms.ads.AdView getBannerAdView()
    {
        // Each call adds another container, and the FrameLayout params with Gravity.BOTTOM pin it
        // across the full width at the bottom, over the existing content.
        LinearLayout linearLayout=new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        final com.google.android.gms.ads.AdView mAdView = new com.google.android.gms.ads.AdView(this);
        mAdView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
        mAdView.setAdUnitId("0");

        linearLayout.addView(mAdView);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);
        addContentView(linearLayout, params);
        linearLayout.setVisibility(View.VISIBLE);
        return mAdView;
    }

    // Vibration functions -------------------------------------------

    public static void vibrate(int milliseconds) {
        myVibrator.vibrate(milliseconds);
    }

    // Clipboard functions -------------------------------------------

    public static void copyString(String text) {
        Log.d("game", "copyString: "+text);
        ClipData clip = ClipData.newPlainText("text", text);
        myClipboard.setPrimaryClip(clip);
    }
}
