/*
 * Wires the AppsFlyerBanner singleton to a logging listener and shows its banner on request. init
 * must run before loadBannerAd so the listener is in place, and SDKManager creates this helper and
 * posts loadBannerAd to the UI thread.
 */
package com.nordaro;

import android.content.Context;
import android.util.Log;

import com.appsflyer.ad.AdListener;
import com.appsflyer.ad.AppsFlyerBanner;
import com.unity3d.services.banners.view.BannerPosition;

public class SDKBannerAd {

    private Context mContext= null;

    public void init(Context context){
        mContext = context;
        // The cast throws ClassCastException unless the context passed in is a GameActivty.
        GameActivty activity = (GameActivty)mContext;

        // Every callback only logs the ad unit under one tag, and none of them reaches the game.
        AppsFlyerBanner.getInstance().setAdListener(new AdListener() {
            @Override
            public void onAdLoaded(String ad_unit) {
                Log.d("bAdListeneLoaded",ad_unit);
            }

            @Override
            public void onAdLoadFailed(String ad_unit) {
                Log.d("bAdListeneLoaded",ad_unit);
            }

            @Override
            public void onAdShow(String ad_unit) {
                Log.d("bAdListeneLoaded",ad_unit);
            }

            @Override
            public void onAdClicked(String ad_unit) {
                Log.d("bAdListeneLoaded",ad_unit);
            }

            @Override
            public void onAdRewarded(String ad_unit) {
                Log.d("bAdListeneLoaded",ad_unit);
            }

            @Override
            public void onAdClosed(String ad_unit) {
                Log.d("bAdListeneLoaded",ad_unit);
            }
        });
    }

    public void loadBannerAd(){
        Log.d("Game ","loadBannerAd: ");
        AppsFlyerBanner.getInstance().showBannerAd(BannerPosition.BOTTOM_CENTER.getGravity());
    }
}
