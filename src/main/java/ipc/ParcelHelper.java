/*
 * Writes and reads an optional Parcelable behind a leading int flag, so a null value survives a
 * parcel round trip; writer and reader must be used as a pair, in the same order and position in
 * the parcel.
 */
package ipc;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ParcelHelper {

    /** Writes a presence flag (0 or 1), then the value itself when present. */
    public static void writeParcelable(@NonNull Parcel parcel, @Nullable Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    @Nullable
    public static <T extends Parcelable> T readParcelable(@NonNull Parcel parcel,
                                                          @NonNull Parcelable.Creator<T> creator) {
        // Any non-zero flag counts as present; a zero flag returns null and reads nothing more
        // from the parcel.
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    private ParcelHelper() {
    }
}
