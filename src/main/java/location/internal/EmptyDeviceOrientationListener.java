package location.internal;

import com.google.android.gms.location.IDeviceOrientationListener;

/**
 * Adds no members; all behavior comes from IDeviceOrientationListener.Stub.
 */
public final class EmptyDeviceOrientationListener extends IDeviceOrientationListener.Stub {
}
