package app.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcel helpers shared by the binder proxies. */
public final class ParcelUtils {
    private ParcelUtils() {}

    /** Writes 0 for null, else 1 followed by the value's own fields. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
