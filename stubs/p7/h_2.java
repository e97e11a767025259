package p7;

import android.os.IInterface;

/**
 * Stand-in for Play services' IDeviceOrientationListener binder interface (not exposed by a served
 * jar). Callers only use it as an IInterface.
 */
public interface h_2 extends IInterface {
}
