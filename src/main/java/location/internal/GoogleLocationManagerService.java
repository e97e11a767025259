package location.internal;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Every call crosses into another process and throws RemoteException when the binder call fails.
 */
public interface GoogleLocationManagerService extends IInterface {
   void registerStatusCallback(q6.f callback) throws RemoteException;

   void sendLocationRequest(LocationRequestUpdateData request) throws RemoteException;

   void requestDeviceOrientationUpdates(DeviceOrientationRequestUpdate request) throws RemoteException;

   void requestLocationUpdates(p7.a_2 request, LocationStatusCallback callback) throws RemoteException;

   @Deprecated
   Location getLastLocation() throws RemoteException;

   @Deprecated
   void flushLocations() throws RemoteException;
}
