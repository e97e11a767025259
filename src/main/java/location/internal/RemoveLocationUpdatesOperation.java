/*
 * Removes a LocationListener registration. It looks up the listener's key in the client's map,
 * clears the holder so no further locations are delivered, and sends a type-2 request to the
 * service with the same registration binder and an adapter that completes this operation.
 */
package location.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.LocationListener;

import java.util.Objects;

public final class RemoveLocationUpdatesOperation extends LocationClientOperation {
    public final LocationListener listener;

    public RemoveLocationUpdatesOperation(GoogleApiClient googleApiClient, LocationListener locationListener) {
        super(googleApiClient);
        this.listener = locationListener;
    }

    @Override // BaseImplementation.ApiMethodImpl
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        LocationClientImpl locationClientImpl = (LocationClientImpl) anyClient;
        LocationListener locationListener = this.listener;
        String simpleName = LocationListener.class.getSimpleName();
        Preconditions.checkNotNull(locationListener, "Listener must not be null");
        Preconditions.checkNotEmpty(simpleName, "Listener type must not be empty");
        // The key is built from the listener and "LocationListener", so it matches the key under
        // which RequestLocationUpdatesOperation stored the registration.
        ListenerHolder.ListenerKey listenerKey = ListenerHolders.createListenerKey(locationListener, simpleName);
        FusedLocationCallbackAdapter fusedLocationCallbackAdapter = new FusedLocationCallbackAdapter(this);
        Objects.requireNonNull(locationClientImpl);
        synchronized (locationClientImpl.listenerRegistrations) {
            // Removing the entry while holding the map lock stops another request from reusing it
            // halfway through.
            ListenerRegistration registration = (ListenerRegistration) locationClientImpl.listenerRegistrations.remove(listenerKey);
            // The service is called only when the listener was registered.
            if (registration != null) {
                synchronized (registration) {
                    registration.listenerHolder.clear();
                }
                // Type 2 asks the service to remove the listener identified by this registration
                // binder.
                locationClientImpl.getService().sendLocationRequest(new LocationRequestUpdateData(2, null, registration, null, null, fusedLocationCallbackAdapter, null));
            }
        }
    }
}
