package t6;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

/**
 * The obfuscated name of Play services' SafeParcelReader; each method delegates to it.
 */
public final class b_2 {
    /** validateObjectHeader: returns the end position of the object. */
    public static int u(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    /** skipUnknownField */
    public static void t(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    /** ensureAtEnd */
    public static void k(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    /** createString */
    public static String f(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    /** createTypedList */
    public static <T> List<T> j(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedList(parcel, header, creator);
    }

    /** createParcelable */
    public static <T extends Parcelable> T e(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    /** readIBinder */
    public static IBinder p(Parcel parcel, int header) {
        return SafeParcelReader.readIBinder(parcel, header);
    }

    /** readInt */
    public static int q(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }
}
