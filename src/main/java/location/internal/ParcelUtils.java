package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads the nullable Parcelables that binder calls carry: an int flag (0 for null), then the
 * object.
 */
public final class ParcelUtils {
    public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(parcel);
    }
}
