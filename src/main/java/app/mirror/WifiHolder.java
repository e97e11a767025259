/*
 * Holds one static WifiManager reference that any code can set or read.
 */
package app.mirror;

import android.net.wifi.WifiManager;

public final class WifiHolder {
    public static WifiManager wifiManager;
}
