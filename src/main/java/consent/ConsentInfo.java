/*
 * Immutable snapshot of consent state, created only through its nested builder. The setters record
 * whether ads may be requested, an optional request configuration and an optional user data key,
 * and build copies those values into a new instance. The constructor fixes the status message,
 * status code and detail message at null or zero.
 */
package consent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;

public class ConsentInfo {

    private final boolean canRequestAds;

    @Nullable
    private final ConsentRequestConfig requestConfig;

    @Nullable
    private final String statusMessage;

    private final int statusCode;

    @Nullable
    private final String detailMessage;

    @Nullable
    private final String userDataKey;

    /**
     * Values are copied at construction, so the builder can be changed and reused without altering
     * instances already built. The request configuration is shared by reference, not copied.
     */
    private ConsentInfo(final ConsentInfoBuilder builder) {
        canRequestAds = builder.canRequestAds;
        statusMessage = null;
        statusCode = 0;
        detailMessage = null;
        userDataKey = builder.userDataKey;
        requestConfig = builder.requestConfig;
    }

    public boolean canRequestAds() {
        return canRequestAds;
    }

    @Nullable
    public ConsentRequestConfig getRequestConfig() {
        return requestConfig;
    }

    @Nullable
    public final String getUserDataKey() {
        return userDataKey;
    }

    /** Builds {@link ConsentInfo} objects. */
    public static final class ConsentInfoBuilder {

        private boolean canRequestAds;

        @Nullable
        private ConsentRequestConfig requestConfig;

        private int statusCode = 0;

        @Nullable
        private String userDataKey;

        /**
         * Each setter returns the same builder so that calls can be chained before build.
         */
        @NonNull
        public final ConsentInfoBuilder setCanRequestAds(boolean canRequestAds) {
            this.canRequestAds = canRequestAds;
            return this;
        }

        @NonNull
        public final ConsentInfoBuilder setRequestConfig(
                @Nullable ConsentRequestConfig requestConfig) {
            this.requestConfig = requestConfig;
            return this;
        }

        @KeepForSdk
        @NonNull
        public final ConsentInfoBuilder setUserDataKey(@Nullable String userDataKey) {
            this.userDataKey = userDataKey;
            return this;
        }

        @NonNull
        public final ConsentInfo build() {
            return new ConsentInfo(this);
        }
    }

}
