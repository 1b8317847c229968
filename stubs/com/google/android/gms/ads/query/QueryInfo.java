// Stand-in for the ad SDK's bidding signal (the service is not rebuilt): generate makes a fresh
// random query string tagged with the app's package and the ad format, and calls back later on
// the main thread; it fails when given no context.
package com.google.android.gms.ads.query;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

import java.util.UUID;

public class QueryInfo {
    private final String query;

    private QueryInfo(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    public static void generate(final Context context, final AdFormat format, AdRequest request,
                                final QueryInfoGenerationCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (context == null) {
                    callback.onFailure("No context for " + format);
                } else {
                    callback.onSuccess(new QueryInfo(context.getPackageName() + ":"
                            + format.name().toLowerCase() + ":" + UUID.randomUUID()));
                }
            }
        });
    }
}
