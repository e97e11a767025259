package com.onesignal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * Not OneSignal: the obfuscated name of Play services' SafeParcelWriter (the writers delegate to
 * it, null values are left out) merged with list index checks.
 */
public final class g3_2 {
    /** beginObjectHeader; the id is the object header's own (20293). */
    public static int K(Parcel out, int id) {
        return SafeParcelWriter.beginObjectHeader(out);
    }

    /** finishObjectHeader */
    public static void Q(Parcel out, int start) {
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    /** writeParcelable */
    public static void A(Parcel out, int id, Parcelable value, int flags) {
        SafeParcelWriter.writeParcelable(out, id, value, flags, false);
    }

    /** writeTypedList */
    public static void F(Parcel out, int id, List list) {
        SafeParcelWriter.writeTypedList(out, id, list, false);
    }

    /** writeString */
    public static void B(Parcel out, int id, String value) {
        SafeParcelWriter.writeString(out, id, value, false);
    }

    /** writeInt */
    public static void w(Parcel out, int id, int value) {
        SafeParcelWriter.writeInt(out, id, value);
    }

    /** writeIBinder */
    public static void v(Parcel out, int id, IBinder value) {
        SafeParcelWriter.writeIBinder(out, id, value, false);
    }

    /** Checks that index names an element of a list of the given size. */
    public static int I(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(index < 0 ? T(index, size, "index")
                    : "index (" + index + ") must be less than size (" + size + ")");
        }
        return index;
    }

    /** Checks that start..end is a range inside a list of the given size. */
    public static void S(int start, int end, int size) {
        if (start < 0 || start > size) {
            throw new IndexOutOfBoundsException(T(start, size, "start index"));
        }
        if (end < start || end > size) {
            throw new IndexOutOfBoundsException(end > size ? T(end, size, "end index")
                    : "end index (" + end + ") must not be less than start index (" + start + ")");
        }
    }

    /** The message for a position outside 0..size. */
    public static String T(int index, int size, String desc) {
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        }
        return desc + " (" + index + ") must not be greater than size (" + size + ")";
    }
}
