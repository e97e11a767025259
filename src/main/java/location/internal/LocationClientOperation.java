package location.internal;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public abstract class LocationClientOperation extends com.google.android.gms.common.api.internal.a_2 {

    public LocationClientOperation(GoogleApiClient googleApiClient) {
        super(p7.c_2.a, googleApiClient);
    }

    @Override // com.google.android.gms.common.api.internal.a_2
    public final p6.f e(Status status) {
        // The failure result is the Status itself.
        return status;
    }

    @Override // com.google.android.gms.common.api.internal.a_2
    public final void a(Object o) {
        // The argument must be a p6.f, or the cast throws ClassCastException.
        h((p6.f) o);
    }
}
