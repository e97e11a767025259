/*
 * Calls to the location manager service. GoogleLocationManagerServiceProxy implements each one as
 * a binder transaction.
 */
package location.internal;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.location.LastLocationRequest;

public interface GoogleLocationManagerService extends IInterface {
   void registerStatusCallback(IStatusCallback callback) throws RemoteException;

   /**
    * The proxy sends this as transaction 59, which carries both adding and removing of location
    * listeners.
    */
   void sendLocationRequest(LocationRequestUpdateData request) throws RemoteException;

   void requestDeviceOrientationUpdates(DeviceOrientationRequestUpdate request) throws RemoteException;

   /**
    * The callback must be a BinderStub, because the proxy casts it in order to send it.
    */
   void requestLocationUpdates(LastLocationRequest request, LocationStatusCallback callback) throws RemoteException;

   @Deprecated
   Location getLastLocation() throws RemoteException;

   @Deprecated
   void flushLocations() throws RemoteException;
}
