// Stand-in for the ad SDK's interstitial API (the service is not rebuilt): an ad counts as ready
// once a listener is set; showing one calls the listener back with show and close.
package com.appsflyer.ad;

public class AppsFlyerInterstitial {
    private static final AppsFlyerInterstitial INSTANCE = new AppsFlyerInterstitial();
    private AdListener listener;

    public static AppsFlyerInterstitial getInstance() {
        return INSTANCE;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean hasInterstitialAd(String placement) {
        return listener != null;
    }

    public void showInterstitialAd(String placement) {
        if (listener != null) {
            listener.onAdShow(placement);
            listener.onAdClosed(placement);
        }
    }
}
