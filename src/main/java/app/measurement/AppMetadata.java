/*
 * Parcelable that carries only the calling package name, written as one string. It has no CREATOR,
 * so it can be written to a parcel but not read back from one.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

/** The calling app's metadata sent with each call. */
public final class AppMetadata implements Parcelable {
    public final String packageName;

    public AppMetadata(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
    }
}
