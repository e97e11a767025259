/*
 * Parcelable that holds a single name string. It has a CREATOR, so unlike AppMetadata and
 * EventParcel it can be rebuilt from a parcel as well as written.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

/** A user property set under a condition, sent and read back. */
public final class ConditionalUserProperty implements Parcelable {
    /**
     * Reads back exactly the one string that writeToParcel writes, so a field added to one side
     * must be added to the other. newArray only sizes an empty array.
     */
    public static final Creator<ConditionalUserProperty> CREATOR = new Creator<ConditionalUserProperty>() {
        @Override
        public ConditionalUserProperty createFromParcel(Parcel in) {
            return new ConditionalUserProperty(in.readString());
        }

        @Override
        public ConditionalUserProperty[] newArray(int size) {
            return new ConditionalUserProperty[size];
        }
    };

    public final String name;

    public ConditionalUserProperty(String name) {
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
