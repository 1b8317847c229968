/*
 * Registers a listener on the AppsFlyerInterstitial singleton, then checks for and shows an
 * interstitial under a fixed placement key. Reward and close events are forwarded to the script
 * side through JniManager.sendMessageJS as "adRewarded" and "adClosed", and the other events are
 * only logged.
 */
package com.nordaro;

import android.content.Context;
import android.util.Log;

import com.appsflyer.ad.AdListener;
import com.appsflyer.ad.AppsFlyerInterstitial;
import com.nordaro.jni.JniManager;

public class SDKInterstitialAd {

    /**
     * The same key goes to both hasInterstitialAd and showInterstitialAd, so availability is
     * checked for exactly the placement that is shown.
     */
    private String mGame = "PaperPuzzle";
    public void init(Context context){
        AppsFlyerInterstitial.getInstance().setAdListener(new AdListener() {
            @Override
            public void onAdLoaded(String ad_unit) {
                Log.d("IAdListeneLoaded",ad_unit);
            }

            @Override
            public void onAdLoadFailed(String ad_unit) {
                Log.d("IAdListeneLoaded",ad_unit);
            }

            @Override
            public void onAdShow(String ad_unit) {
                Log.d("IAdListeneLoaded",ad_unit);
            }

            @Override
            public void onAdClicked(String ad_unit) {
                Log.d("IAdListeneLoaded",ad_unit);
            }

            @Override
            public void onAdRewarded(String ad_unit) {
                Log.d("IAdListeneLoaded",ad_unit);
                JniManager.sendMessageJS("adRewarded");
            }

            @Override
            public void onAdClosed(String ad_unit) {
                Log.d("IAdListeneLoaded",ad_unit);
                // Among these callbacks, only this one and onAdRewarded notify the game.
                JniManager.sendMessageJS("adClosed");
            }
        });
    }

    public boolean hasInterstitialAd(){
        return AppsFlyerInterstitial.getInstance().hasInterstitialAd(mGame);
    }

    public void showAd(){
        AppsFlyerInterstitial.getInstance().showInterstitialAd(mGame);
    }
}
