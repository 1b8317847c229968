package ads.provider;

import android.content.Context;

/**
 * Collects bidding signals for interstitial placements and rewarded placements, and reports
 * them once to the callback.
 */
public interface SignalProvider {
    void loadSignal(Context context, String[] placementIds, String[] rewardIDs, SignalCallback callback);
}
