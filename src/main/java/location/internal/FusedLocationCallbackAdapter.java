/*
 * Fused-location callback that holds the pending API call's result holder.
 * FusedLocationProviderCallbackStub casts to this type to complete that holder.
 */
package location.internal;

import com.google.android.gms.common.api.internal.BaseImplementation;

public final class FusedLocationCallbackAdapter extends FusedLocationProviderCallbackStub {
    public final BaseImplementation.ResultHolder listener;

    public FusedLocationCallbackAdapter(BaseImplementation.ResultHolder callback) {
        this.listener = callback;
    }
}
