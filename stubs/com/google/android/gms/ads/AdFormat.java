// Stand-in for the ad SDK's ad formats (the service is not rebuilt): the formats the app asks
// signals for.
package com.google.android.gms.ads;

public enum AdFormat {
    INTERSTITIAL,
    REWARDED
}
