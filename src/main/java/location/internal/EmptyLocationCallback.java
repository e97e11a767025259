package location.internal;

import com.google.android.gms.location.LocationCallback;

/**
 * Adds no members; all behavior comes from LocationCallback.
 */
public final class EmptyLocationCallback extends LocationCallback {
}
