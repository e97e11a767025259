/*
 * Base for location API calls run through GoogleApiClient. A failed call is reported with just its
 * Status.
 */
package location.internal;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.location.LocationServices;

public abstract class LocationClientOperation extends BaseImplementation.ApiMethodImpl {

    public LocationClientOperation(GoogleApiClient googleApiClient) {
        super(LocationServices.API, googleApiClient);
    }

    @Override // BaseImplementation.ApiMethodImpl
    public final Result createFailedResult(Status status) {
        // Status is itself a Result, so a failure needs no wrapper.
        return status;
    }
}
