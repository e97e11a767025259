/*
 * Starts location updates for a LocationListener. It wraps the request in a default
 * LocationRequestInternal and creates a holder that delivers on the calling thread's Looper. It
 * then reuses or stores one ListenerRegistration per listener key and sends a type-1 request to
 * the service, together with an adapter that completes this operation.
 */
package location.internal;

import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;

import java.util.Objects;

public final class RequestLocationUpdatesOperation extends LocationClientOperation {
    public final LocationRequest locationRequest;
    public final LocationListener listener;

    public RequestLocationUpdatesOperation(GoogleApiClient googleApiClient, LocationRequest locationRequest, LocationListener locationListener) {
        super(googleApiClient);
        this.locationRequest = locationRequest;
        this.listener = locationListener;
    }

    @Override // BaseImplementation.ApiMethodImpl
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        LocationClientImpl locationClientImpl = (LocationClientImpl) anyClient;
        // The service reports the outcome through this adapter, and that sets this operation's
        // result.
        FusedLocationCallbackAdapter fusedLocationCallbackAdapter = new FusedLocationCallbackAdapter(this);
        LocationRequest locationRequest = this.locationRequest;
        // The request is sent with an empty client list, flags set to false and Long.MAX_VALUE as
        // the last value.
        LocationRequestInternal locationRequestInternal = new LocationRequestInternal(locationRequest, RegularImmutableList.EMPTY, null, false, false, false, null, false, false, null, Long.MAX_VALUE);
        LocationListener locationListener = this.listener;
        // This must run on a thread with a Looper, because the holder posts listener calls to it.
        Preconditions.checkState(Looper.myLooper() != null, "Can't create handler inside thread that has not called Looper.prepare()");
        ListenerHolder listenerHolder = ListenerHolders.createListenerHolder(locationListener, Looper.myLooper(), LocationListener.class.getSimpleName());
        Objects.requireNonNull(locationClientImpl);
        ListenerHolder.ListenerKey registrationKey = listenerHolder.getListenerKey();
        // A holder without a key is logged, and no registration or service call is made.
        if (registrationKey == null) {
            Log.e("LocationClientImpl", "requested location updates on dead listener", new RuntimeException());
            return;
        }
        // The client is locked before the map. A caller that takes these locks in the opposite
        // order could deadlock.
        synchronized (locationClientImpl) {
            ListenerRegistration registration;
            synchronized (locationClientImpl.listenerRegistrations) {
                registration = (ListenerRegistration) locationClientImpl.listenerRegistrations.get(registrationKey);
                // An existing registration for the same listener is reused, so repeated requests
                // update one binder instead of adding another.
                if (registration == null) {
                    ListenerRegistration listenerRegistration = new ListenerRegistration(listenerHolder);
                    locationClientImpl.listenerRegistrations.put(registrationKey, listenerRegistration);
                    registration = listenerRegistration;
                }
            }
            GoogleLocationManagerService googleLocationManagerService = locationClientImpl.getService();
            String listenerType = LocationListener.class.getSimpleName();
            int identityHashCode = System.identityHashCode(locationListener);
            // The extra 12 characters cover "@" plus up to 11 digits and a sign of the int. The
            // result is, for example, "LocationListener@12345".
            StringBuilder sb = new StringBuilder(listenerType.length() + 12);
            sb.append(listenerType);
            sb.append("@");
            sb.append(identityHashCode);
            // Type 1 asks the service to add or replace the request for this registration.
            googleLocationManagerService.sendLocationRequest(new LocationRequestUpdateData(1, locationRequestInternal, registration, null, null, fusedLocationCallbackAdapter, sb.toString()));
        }
    }
}
