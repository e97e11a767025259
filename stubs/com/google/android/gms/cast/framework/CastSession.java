// Stand-in for the Google Cast framework's CastSession and the receiver device behind it, which
// cannot run here. The volume is the last one set, kept within 0..1.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.io.IOException;

public class CastSession extends Session {
    private final RemoteMediaClient remoteMediaClient = new RemoteMediaClient();
    private double volume = 0.5;

    public CastSession() {
        connected = true;
    }

    public RemoteMediaClient getRemoteMediaClient() {
        return connected ? remoteMediaClient : null;
    }

    public void setVolume(double volume) throws IOException {
        if (Double.isNaN(volume) || Double.isInfinite(volume)) {
            throw new IllegalArgumentException("Volume cannot be " + volume);
        }
        this.volume = Math.max(0.0, Math.min(1.0, volume));
    }

    public double getVolume() {
        return connected ? volume : 0.0;
    }

    void disconnect() {
        connected = false;
    }
}
