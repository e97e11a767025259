/*
 * Parcelable event that holds only its name, written as one string. With no CREATOR, it is only
 * sent and never read back.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

/** An event sent to the service. */
public final class EventParcel implements Parcelable {
    public final String name;

    public EventParcel(String name) {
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
