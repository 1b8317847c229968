/*
 * Initialises the AppsFlyerRewarded singleton with the game activity, attaches a listener, then
 * checks for and shows rewarded videos under a fixed placement key. The listener logs each event
 * with its name prefixed to the ad unit. It forwards reward and close to the script side as
 * "adRewarded" and "adClosed" via JniManager.sendMessageJS.
 */
package com.nordaro;

import android.content.Context;
import android.util.Log;

import com.appsflyer.ad.AdListener;
import com.appsflyer.ad.AppsFlyerRewarded;
import com.nordaro.jni.JniManager;

public class SDKRewardedAd {

    private Context mContext = null;
    private String mGame= "PaperPuzzle";
    public void init(Context context){
        mContext = context;
        // The context must be a GameActivty or the cast throws ClassCastException, and the SDK is
        // initialised with it before the listener is set.
        GameActivty activity = (GameActivty) mContext;

        Log.d("AppsFlyerRewarded","AppsFlyerRewarded init");
        AppsFlyerRewarded.getInstance().init(activity);
        AppsFlyerRewarded.getInstance().setAdListener(new AdListener() {
            @Override
            public void onAdLoaded(String ad_unit) {
                Log.d("AppsFlyerRewarded","onAdLoaded"+ad_unit);

            }

            @Override
            public void onAdLoadFailed(String ad_unit) {
                Log.d("AppsFlyerRewarded","onAdLoadFailed"+ ad_unit);
            }

            @Override
            public void onAdShow(String ad_unit) {
                Log.d("AppsFlyerRewarded","onAdShow"+ad_unit);

            }

            @Override
            public void onAdClicked(String ad_unit) {
                Log.d("AppsFlyerRewarded","onAdClicked"+ad_unit);

            }

            @Override
            public void onAdRewarded(String ad_unit) {
                Log.d("AppsFlyerRewarded","onAdRewarded"+ad_unit);
                // The reward message is separate from adClosed, so a close that arrives without
                // this message carries no reward signal to the game.
                JniManager.sendMessageJS("adRewarded");

            }

            @Override
            public void onAdClosed(String ad_unit) {
                Log.d("AppsFlyerRewarded","onAdClosed"+ ad_unit);
                JniManager.sendMessageJS("adClosed");

            }
        });
    }

    public boolean hasRewardedVideo(){
        return AppsFlyerRewarded.getInstance().hasRewardedVideo(mGame);
    }

    public void showAd(){
        AppsFlyerRewarded.getInstance().showRewardedVideo(mGame);
    }
}
