/*
 * Packs one call for the location service into a SafeParcel. It holds the inner request, the
 * listener, callback and status binders, an optional PendingIntent and the listener id.
 * writeToParcel writes these under ids 1 to 8, with 7 unused.
 */
package location.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * One update-data call to the location service: operation 1 requests updates, 2 removes them. The
 * service reports the status on fusedLocationCallback.
 */
public final class LocationRequestUpdateData extends AbstractSafeParcelable {
    public final int operation;
    public final LocationRequestInternal request;
    public final IBinder locationListener;
    public final IBinder locationCallback;
    public final PendingIntent pendingIntent;
    public final IBinder fusedLocationCallback;
    public final String listenerId;

    public LocationRequestUpdateData(int operation, LocationRequestInternal request, IBinder locationListener,
            IBinder locationCallback, PendingIntent pendingIntent, IBinder fusedLocationCallback, String listenerId) {
        this.operation = operation;
        this.request = request;
        this.locationListener = locationListener;
        this.locationCallback = locationCallback;
        this.pendingIntent = pendingIntent;
        this.fusedLocationCallback = fusedLocationCallback;
        this.listenerId = listenerId;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, this.operation);
        SafeParcelWriter.writeParcelable(out, 2, this.request, flags, false);
        // writeIBinder with false skips a null binder, so a call that uses only one of listener,
        // callback or PendingIntent leaves the other ids out.
        SafeParcelWriter.writeIBinder(out, 3, this.locationListener, false);
        // The PendingIntent goes under id 4 and locationCallback under id 5, so the write order
        // differs from the field order; the ids decide what the reader gets.
        SafeParcelWriter.writeParcelable(out, 4, this.pendingIntent, flags, false);
        SafeParcelWriter.writeIBinder(out, 5, this.locationCallback, false);
        SafeParcelWriter.writeIBinder(out, 6, this.fusedLocationCallback, false);
        SafeParcelWriter.writeString(out, 8, this.listenerId, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
