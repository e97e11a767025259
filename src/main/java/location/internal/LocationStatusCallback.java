package location.internal;

import android.os.IInterface;

/**
 * ILocationStatusCallback: the service answers a last-location request on it with a status and a
 * location.
 */
public interface LocationStatusCallback extends IInterface {
}
