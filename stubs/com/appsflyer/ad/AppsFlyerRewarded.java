// Stand-in for the ad SDK's rewarded-video API (the service is not rebuilt): a video counts as
// ready once init got an activity; showing one calls the listener back with show, reward and
// close, or with a load failure before init.
package com.appsflyer.ad;

import android.app.Activity;

public class AppsFlyerRewarded {
    private static final AppsFlyerRewarded INSTANCE = new AppsFlyerRewarded();
    private Activity activity;
    private AdListener listener;

    public static AppsFlyerRewarded getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity) {
        this.activity = activity;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean hasRewardedVideo(String placement) {
        return activity != null;
    }

    public void showRewardedVideo(String placement) {
        if (listener == null) {
            return;
        }
        if (activity == null) {
            listener.onAdLoadFailed(placement);
            return;
        }
        listener.onAdShow(placement);
        listener.onAdRewarded(placement);
        listener.onAdClosed(placement);
    }
}
