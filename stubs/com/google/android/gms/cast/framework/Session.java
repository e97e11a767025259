// Stand-in for the Google Cast framework's Session, which cannot run here.
package com.google.android.gms.cast.framework;

public abstract class Session {
    boolean connected;

    public boolean isConnected() {
        return connected;
    }
}
