package consent;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.consent_sdk.zzc;

public final class UserMessagingPlatform {

    @NonNull
    public static ConsentInformation getConsentInformation(Context context) {
        return zzc.zza(context).zza();
    }


    public static void loadConsentForm(
            @NonNull Context context,
            @NonNull UserMessagingPlatform.OnConsentFormLoadSuccessListener successListener,
            @NonNull UserMessagingPlatform.OnConsentFormLoadFailureListener failureListener) {
        zzc.zza(context)
                .zzb()
                .zza(successListener, failureListener);
    }

    private UserMessagingPlatform() {
    }

    /** Implement to get notified when a consent form finishes loading. */
    public interface OnConsentFormLoadSuccessListener {
        /** Called when a consent form is loaded. */
        void onConsentFormLoadSuccess(@NonNull ConsentForm consentForm);
    }

    /** Implement to get notified when a consent form fails to load. */
    public interface OnConsentFormLoadFailureListener {
        /** Called when a consent form is failed to load. */
        void onConsentFormLoadFailure(@NonNull FormError formError);
    }

}
