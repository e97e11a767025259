/*
 * Carries one property name across an Android Parcel: writeToParcel writes only the name string,
 * and CREATOR rebuilds an instance by reading that one string back.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

/** A user property, sent and read back. */
public final class UserProperty implements Parcelable {
    public static final Creator<UserProperty> CREATOR = new Creator<UserProperty>() {
        @Override
        public UserProperty createFromParcel(Parcel in) {
            // Reads the single string that writeToParcel wrote, so the read and write sides must
            // keep the same fields in the same order.
            return new UserProperty(in.readString());
        }

        @Override
        public UserProperty[] newArray(int size) {
            return new UserProperty[size];
        }
    };

    public final String name;

    public UserProperty(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }
}
