package location.internal;

import android.os.IInterface;

/**
 * IFusedLocationProviderCallback: the service reports the status of an update-data call on it.
 */
public interface FusedLocationCallback extends IInterface {
}
