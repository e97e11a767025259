package p7;

import android.os.Binder;

/**
 * Stand-in for Play services' ILocationListener.Stub (not exposed by a served jar): the local
 * binder the location service is given for a registered listener.
 */
public class m_2 extends Binder {
}
