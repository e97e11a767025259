package location.internal;

import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;

import java.util.Objects;

public final class RequestLocationUpdatesOperation extends LocationClientOperation {
    public final LocationRequest locationRequest;
    public final p7.b_2 listener;

    public RequestLocationUpdatesOperation(GoogleApiClient googleApiClient, LocationRequest locationRequest, p7.b_2 locationListener) {
        super(googleApiClient);
        this.locationRequest = locationRequest;
        this.listener = locationListener;
    }

    @Override // com.google.android.gms.common.api.internal.a_2
    public final void n(com.google.android.gms.common.api.a_2.b_2 anyClient) throws RemoteException {
        LocationClientImpl locationClientImpl = (LocationClientImpl) anyClient;
        FusedLocationCallbackAdapter fusedLocationCallbackAdapter = new FusedLocationCallbackAdapter(this);
        LocationRequest locationRequest = this.locationRequest;
        // Static reads that load these classes before the request is built.
        Object defaults = LocationRequestInternal.DEFAULTS;
        IndexedListIterator emptyIterator = ImmutableList.EMPTY_ITERATOR;
        LocationRequestInternal locationRequestInternal = new LocationRequestInternal(locationRequest, RegularImmutableList.EMPTY, null, false, false, false, null, false, false, null, Long.MAX_VALUE);
        p7.b_2 locationListener = this.listener;
        // The current thread must have a Looper, since Looper.myLooper() is passed on below.
        s6.n_2.m(Looper.myLooper() != null, "Can't create handler inside thread that has not called Looper.prepare()");
        q6.i_2 result = q6.j_2.a(locationListener, Looper.myLooper(), p7.b_2.class.getSimpleName());
        Objects.requireNonNull(locationClientImpl);
        q6.i_2.a_2 registrationKey = result.c;
        // With no key, nothing is registered or sent; the error is only logged.
        if (registrationKey == null) {
            Log.e("LocationClientImpl", "requested location updates on dead listener", new RuntimeException());
            return;
        }
        locationClientImpl.getContext();
        // The client lock keeps the map lookup and the send together when requests run
        // concurrently.
        synchronized (locationClientImpl) {
            ListenerRegistration result2;
            synchronized (locationClientImpl.listenerRegistrations) {
                result2 = (ListenerRegistration) locationClientImpl.listenerRegistrations.get(registrationKey);
                // The first request for a key creates and stores its registration. Later requests
                // reuse it.
                if (result2 == null) {
                    ListenerRegistration listenerRegistration = new ListenerRegistration(result);
                    locationClientImpl.listenerRegistrations.put(registrationKey, listenerRegistration);
                    result2 = listenerRegistration;
                }
            }
            GoogleLocationManagerService googleLocationManagerService = (GoogleLocationManagerService) locationClientImpl.getService();
            String valueOf = String.valueOf(registrationKey.b);
            int identityHashCode = System.identityHashCode(registrationKey.a);
            // Capacity 12 covers "@" plus up to 11 characters of an int, such as "-2147483648".
            StringBuilder sb = new StringBuilder(valueOf.length() + 12);
            sb.append(valueOf);
            sb.append("@");
            sb.append(identityHashCode);
            // This path sends operation 1. RemoveLocationUpdatesOperation sends 2.
            googleLocationManagerService.sendLocationRequest(new LocationRequestUpdateData(1, locationRequestInternal, result2, null, null, fusedLocationCallbackAdapter, sb.toString()));
        }
    }
}
