package consent;

import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FormError {

    private final int errorCode;

    private final String message;

    public FormError(int errorCode, @NonNull String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    /** Gets the error code associated with this error. */
    public int getErrorCode() {
        return errorCode;
    }

    /** Gets a descriptive message for the error. */
    @NonNull
    public String getMessage() {
        return message;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ErrorCode {
        int INTERNAL_ERROR = 1;
        int FORM_UNAVAILABLE = 2;
        int MISCONFIGURED = 3;
        int TIME_OUT = 4;
    }
}
