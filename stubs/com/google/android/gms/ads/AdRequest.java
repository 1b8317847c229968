// Stand-in for the ad SDK's ad request (the service is not rebuilt): a request with no options,
// made by its Builder.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
