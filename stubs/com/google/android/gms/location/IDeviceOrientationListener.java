package com.google.android.gms.location;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for Play services' IDeviceOrientationListener binder interface (not exposed by a served
 * jar). Callers only use it as an IInterface.
 */
public interface IDeviceOrientationListener extends IInterface {

    /** A local binder that answers queryLocalInterface with itself. */
    class Stub extends Binder implements IDeviceOrientationListener {
        public Stub() {
            attachInterface(this, "com.google.android.gms.location.IDeviceOrientationListener");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** Wraps a binder that lives in another process. */
        public static final class Proxy implements IDeviceOrientationListener {
            private final IBinder binder;

            public Proxy(IBinder binder) {
                this.binder = binder;
            }

            @Override
            public IBinder asBinder() {
                return binder;
            }
        }
    }
}
