// Stand-in for the consent SDK's per-app component (the consent service is not rebuilt):
// zza(Context) gives the app's component, zza() its ConsentInformation, zzb() the form loader.
// No form is fetched from a service: a load on the main thread hands out a form, a load from
// any other thread reports a FormError to the failure listener.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.os.Looper;

import consent.ConsentForm;
import consent.ConsentInformation;
import consent.FormError;
import consent.UserMessagingPlatform;

public final class zzc {

    private static zzc instance;

    private final Context context;
    private final ConsentInformation consentInformation = new ConsentInformation() { };
    private final FormLoader formLoader = new FormLoader();

    private zzc(Context context) {
        this.context = context;
    }

    public static synchronized zzc zza(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new zzc(app);
        }
        return instance;
    }

    public ConsentInformation zza() {
        return consentInformation;
    }

    public FormLoader zzb() {
        return formLoader;
    }

    public static final class FormLoader {

        private FormLoader() {
        }

        public void zza(UserMessagingPlatform.OnConsentFormLoadSuccessListener success,
                        UserMessagingPlatform.OnConsentFormLoadFailureListener failure) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                failure.onConsentFormLoadFailure(new FormError(FormError.ErrorCode.INTERNAL_ERROR,
                        "The consent form must be loaded on the main thread."));
                return;
            }
            success.onConsentFormLoadSuccess(new ConsentForm() { });
        }
    }
}
