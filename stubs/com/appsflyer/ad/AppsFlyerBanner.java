// Stand-in for the ad SDK's banner API (the service is not rebuilt): showing a banner loads
// nothing; it calls the listener back as if a banner were shown at the asked gravity.
package com.appsflyer.ad;

public class AppsFlyerBanner {
    private static final AppsFlyerBanner INSTANCE = new AppsFlyerBanner();
    private AdListener listener;

    public static AppsFlyerBanner getInstance() {
        return INSTANCE;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void showBannerAd(int gravity) {
        if (listener != null) {
            String unit = "banner@" + gravity;
            listener.onAdLoaded(unit);
            listener.onAdShow(unit);
        }
    }
}
