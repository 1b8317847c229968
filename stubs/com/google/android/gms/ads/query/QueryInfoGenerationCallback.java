// Stand-in for the ad SDK's signal callback (the service is not rebuilt): told the generated
// QueryInfo, or why none could be made.
package com.google.android.gms.ads.query;

public abstract class QueryInfoGenerationCallback {
    public void onSuccess(QueryInfo queryInfo) {
    }

    public void onFailure(String error) {
    }
}
