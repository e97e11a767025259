/*
 * Binder proxy for the location manager service. Each method builds a parcel that starts with the
 * interface token, then writes a marker int and any arguments, and sends a fixed transaction code.
 * Only getLastLocation reads a value back.
 */
package location.internal;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.location.LastLocationRequest;

public final class GoogleLocationManagerServiceProxy extends InterfaceProxy implements GoogleLocationManagerService {
    public GoogleLocationManagerServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }

    @Override
    public final Location getLastLocation() throws RemoteException {
        // This method handles the reply itself rather than calling transactAndRead, because the
        // reply must stay usable after the call to read the Location.
        Parcel newRequestParcel = newRequestParcel();
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(7, newRequestParcel, reply, 0);
            reply.readException();
        } catch (RemoteException | RuntimeException e) {
            // On failure the reply is recycled before the error is rethrown. On success it is
            // recycled only after the Location has been read.
            reply.recycle();
            throw e;
        } finally {
            newRequestParcel.recycle();
        }
        // A null marker in the reply gives a null Location.
        Location location = (Location) ParcelUtils.readParcelable(reply, Location.CREATOR);
        reply.recycle();
        return location;
    }

    @Override
    public final void requestDeviceOrientationUpdates(DeviceOrientationRequestUpdate request) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        // The 1 comes before the payload, the same as in the other calls that write a parcelable.
        newRequestParcel.writeInt(1);
        request.writeToParcel(newRequestParcel, 0);
        transactAndRead(75, newRequestParcel);
    }

    @Override
    public final void sendLocationRequest(LocationRequestUpdateData request) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeInt(1);
        request.writeToParcel(newRequestParcel, 0);
        transactAndRead(59, newRequestParcel);
    }

    @Override
    @Deprecated
    public final void flushLocations() throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        // Writes a 0 where the calls with a payload write 1, and nothing follows it.
        newRequestParcel.writeInt(0);
        transactAndRead(12, newRequestParcel);
    }

    @Override
    public final void requestLocationUpdates(LastLocationRequest request, LocationStatusCallback callback) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeInt(1);
        request.writeToParcel(newRequestParcel, 0);
        // writeStrongBinder needs an IBinder, so the callback must be a BinderStub.
        newRequestParcel.writeStrongBinder((BinderStub)callback);
        transactAndRead(82, newRequestParcel);
    }

    @Override
    public final void registerStatusCallback(IStatusCallback callback) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeInt(0);
        // asBinder passes the callback's binder, and the service replies to it.
        newRequestParcel.writeStrongBinder(callback.asBinder());
        transactAndRead(84, newRequestParcel);
    }
}
