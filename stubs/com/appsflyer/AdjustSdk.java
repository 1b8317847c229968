// Stand-in for the host SDK's attribution (a service that is not rebuilt): no paid network is known.
package com.appsflyer;

public class AdjustSdk {
    public static String getAdjustNoOrganicNetwork() {
        return "";
    }
}
