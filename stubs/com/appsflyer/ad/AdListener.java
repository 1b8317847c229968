// Stand-in for the ad SDK's event listener (the service is not rebuilt): the callbacks the app's
// ad wrappers implement, each given the ad unit (placement) name.
package com.appsflyer.ad;

public interface AdListener {
    void onAdLoaded(String ad_unit);

    void onAdLoadFailed(String ad_unit);

    void onAdShow(String ad_unit);

    void onAdClicked(String ad_unit);

    void onAdRewarded(String ad_unit);

    void onAdClosed(String ad_unit);
}
