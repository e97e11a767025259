package p7;

import android.os.IBinder;

/**
 * Stand-in for Play services' IDeviceOrientationListener proxy (not exposed by a served jar):
 * wraps a binder that lives in another process.
 */
public final class f implements h_2 {
    private final IBinder binder;

    public f(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
