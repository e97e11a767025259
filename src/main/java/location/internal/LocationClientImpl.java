package location.internal;

import android.content.Context;
import android.os.IBinder;

import com.google.android.gms.common.api.Api;

import java.util.HashMap;
import java.util.Map;

/**
 * Client of the location service bound through binder. Keeps one ListenerRegistration per listener
 * key while its updates are requested.
 */
public class LocationClientImpl implements Api.AnyClient {
    public final Map listenerRegistrations = new HashMap();
    private final Context context;
    private final IBinder binder;

    public LocationClientImpl(Context context, IBinder binder) {
        this.context = context;
        this.binder = binder;
    }

    public Context getContext() {
        return this.context;
    }

    public GoogleLocationManagerService getService() {
        return new GoogleLocationManagerServiceProxy(this.binder);
    }
}
