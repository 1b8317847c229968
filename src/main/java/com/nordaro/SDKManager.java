/*
 * Owns one set of ad helpers for the game and routes show requests to them. getInstance lazily
 * creates a single shared manager. init must run first: it stores the activity context, then
 * creates and initialises the interstitial, rewarded and banner helpers in that order. The show
 * methods query availability on the calling thread, then post the actual display to the activity's
 * UI thread.
 */
package com.nordaro;

import android.content.Context;

public class SDKManager {

    private static SDKManager instance;
    private Context mContext= null;

    public static SDKManager getInstance(){
        if (instance ==null){
            instance = new SDKManager();
        }
        return instance;
    }


    private SDKInterstitialAd interstitialAd = null;
    private SDKRewardedAd rewardedAd = null;
    private SDKBannerAd bannerAd = null;


    /**
     * Calling init again replaces all three helpers and registers fresh listeners on the SDK
     * singletons.
     */
    public void init(Context context) {
        mContext = context;
        interstitialAd = new SDKInterstitialAd();
        interstitialAd.init(mContext);

        rewardedAd = new SDKRewardedAd();
        rewardedAd.init(mContext);

        bannerAd = new SDKBannerAd();
        bannerAd.init(mContext);


    }

    //调用插屏广告
    public boolean showInterstitialAd(){
        if (interstitialAd != null) {
            // The returned flag is availability at query time. The show is posted whether or not
            // an ad was available, and its outcome is not reported here.
            boolean ret = interstitialAd.hasInterstitialAd();

            GameActivty activity = (GameActivty) mContext;
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        // Checked again because the runnable executes later on the UI thread.
                        if(interstitialAd != null){
                            interstitialAd.showAd();
                        }
                    }
                });
            }

            return ret;
        }
        return false;
    }

    //调用激励视频
    public boolean showRewardedAd(){
        if(rewardedAd != null){
            boolean ret =rewardedAd.hasRewardedVideo();

            GameActivty activity = (GameActivty) mContext;
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        if(rewardedAd != null){
                            rewardedAd.showAd();
                        }
                    }
                });
            }

            return ret;
        }
        return false;
    }
    public void showBanner(){
        // Before init, mContext is null, so this does nothing.
        GameActivty activity = (GameActivty) mContext;
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    if(bannerAd != null) {
                        bannerAd.loadBannerAd();
                    }
                }
            });
        }
    }


    public void onPause(Context context) {

    }

    public void onResume(Context context) {

    }
}
