package location.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Objects;

public final class RemoveLocationUpdatesOperation extends LocationClientOperation {
    public final p7.b_2 listener;

    public RemoveLocationUpdatesOperation(GoogleApiClient googleApiClient, p7.b_2 locationListener) {
        super(googleApiClient);
        this.listener = locationListener;
    }

    @Override // com.google.android.gms.common.api.internal.a_2
    public final void n(com.google.android.gms.common.api.a_2.b_2 anyClient) throws RemoteException {
        LocationClientImpl locationClientImpl = (LocationClientImpl) anyClient;
        p7.b_2 locationListener = this.listener;
        String simpleName = p7.b_2.class.getSimpleName();
        s6.n_2.k(locationListener, "Listener must not be null");
        s6.n_2.h(simpleName, "Listener type must not be empty");
        // Uses the same listener and type name the request path passes, so the lookup can find
        // that registration.
        q6.i_2.a_2 listenerKey = new q6.i_2.a_2<>(locationListener, simpleName);
        FusedLocationCallbackAdapter fusedLocationCallbackAdapter = new FusedLocationCallbackAdapter(this);
        Objects.requireNonNull(locationClientImpl);
        synchronized (locationClientImpl.listenerRegistrations) {
            // Removal happens under the map lock. If no registration exists, nothing is sent to
            // the service.
            ListenerRegistration remove = (ListenerRegistration) locationClientImpl.listenerRegistrations.remove(listenerKey);
            if (remove != null) {
                synchronized (remove) {
                    // Called while holding the registration's own lock.
                    remove.listenerHolder.a();
                }
                ((GoogleLocationManagerService) locationClientImpl.getService()).sendLocationRequest(new LocationRequestUpdateData(2, null, remove, null, null, fusedLocationCallbackAdapter, null));
            }
        }
    }
}
