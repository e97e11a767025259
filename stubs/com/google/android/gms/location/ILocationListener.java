package com.google.android.gms.location;

import android.os.Binder;

/**
 * Stand-in for Play services' ILocationListener binder interface (not exposed by a served jar):
 * only its Stub, the local binder the location service is given for a registered listener.
 */
public interface ILocationListener {
    class Stub extends Binder {
    }
}
