/*
 * Request settings for a consent check, produced by a builder that gathers a debug geography, test
 * device identifiers and a force flag. Whether the config counts as a test device is decided once,
 * in build, and stored as a flag. Later changes to the builder do not reach configs already built.
 */
package consent;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.internal.consent_sdk.zzbz;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class ConsentRequestConfig {

    private final boolean testDevice;

    // Debug settings
    private final int debugGeography;

    private ConsentRequestConfig(boolean testDevice, ConsentRequestConfigBuilder builder) {
        this.testDevice = testDevice;
        this.debugGeography = builder.debugGeography;
    }

    public boolean isTestDevice() {
        return testDevice;
    }

    public int getDebugGeography() {
        return debugGeography;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface DebugGeography {
        /**
         * Source retention drops the annotation at compile time, so only these int constants
         * remain; they are the values meant for setDebugGeography.
         */
        int DEBUG_GEOGRAPHY_DISABLED = 0;
        int DEBUG_GEOGRAPHY_EEA = 1;
        int DEBUG_GEOGRAPHY_NOT_EEA = 2;
    }

    public static class ConsentRequestConfigBuilder {

        private final Context context;
        private final List<String> testDeviceIds = new ArrayList<>();
        private boolean forceTestDevice;

        // Debug settings
        private int debugGeography = DebugGeography.DEBUG_GEOGRAPHY_DISABLED;

        public ConsentRequestConfigBuilder(@NonNull Context context) {
            // Keeps the application context instead of the one passed in, so the builder holds no
            // reference to a shorter-lived context such as an Activity.
            this.context = context.getApplicationContext();
        }

        /** Set a geography to simulate for debugging. */
        @NonNull
        public ConsentRequestConfigBuilder setDebugGeography(int debugGeography) {
            // No range check is made; any int is stored and copied into the built config.
            this.debugGeography = debugGeography;
            return this;
        }

        public ConsentRequestConfigBuilder addTestDeviceId(String deviceId) {
            testDeviceIds.add(deviceId);

            return this;
        }

        /**
         * Set this to true to force the enabling debug mode regardless of {@link
         * zzbz#zza} value.
         */
        @KeepForSdk
        @NonNull
        public ConsentRequestConfigBuilder setForceTestDevice(boolean forceTestDevice) {
            this.forceTestDevice = forceTestDevice;
            return this;
        }

        /**
         * Creates a {@link ConsentRequestConfig} initialized with this builder.
         */
        @NonNull
        public ConsentRequestConfig build() {
            // True if any one of three holds: zzbz.zza() returns true, an added ID equals the
            // value zzbz.zza returns for the stored context, or forcing was set.
            boolean isTestDevice =
                    zzbz.zza()
                            || testDeviceIds.contains(zzbz.zza(context))
                            || forceTestDevice;

            return new ConsentRequestConfig(isTestDevice, this);
        }
    }
}
