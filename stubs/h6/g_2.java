// Stand-in for the Google Cast framework's Session (obfuscated h6.g_2), which cannot run here.
package h6;

public abstract class g_2 {
    boolean connected;

    // isConnected
    public boolean c() {
        return connected;
    }
}
