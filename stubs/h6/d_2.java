// Stand-in for the Google Cast framework's CastSession (obfuscated h6.d_2) and the receiver
// device behind it, which cannot run here. The volume is the last one set, kept within 0..1.
package h6;

import i6.g_2;

import java.io.IOException;

public class d_2 extends h6.g_2 {
    private final g_2 remoteMediaClient = new g_2();
    private double volume = 0.5;

    public d_2() {
        connected = true;
    }

    public g_2 getRemoteMediaClient() {
        return connected ? remoteMediaClient : null;
    }

    // getRemoteMediaClient
    public g_2 l() {
        return getRemoteMediaClient();
    }

    // setVolume
    public void m(double volume) throws IOException {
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
