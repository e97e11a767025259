package p7;

import android.os.Binder;
import android.os.IBinder;

/**
 * Stand-in for Play services' IDeviceOrientationListener.Stub (not exposed by a served jar): a
 * local binder that answers queryLocalInterface with itself.
 */
public class g_2 extends Binder implements h_2 {
    /** Read by callers only to load this class. */
    public static int p;

    public g_2() {
        attachInterface(this, "com.google.android.gms.location.IDeviceOrientationListener");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
