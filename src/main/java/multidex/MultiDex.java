package multidex;

import android.content.Context;

import java.io.File;
import java.util.HashSet;

/** Multidex as adexAds.Application runs it; the installation itself is androidx.multidex's. */
public final class MultiDex {

    /** Source apks installed so far. */
    public static final HashSet<File> installedApks = new HashSet<>();

    /** Whether the VM loads secondary dex files itself (ART, VM version 2.1 or later). */
    public static final boolean isVmMultidexCapable = isVmMultidexCapable(System.getProperty("java.vm.version"));

    static boolean isVmMultidexCapable(String version) {
        if (version == null) {
            return false;
        }
        String[] parts = version.split("\\.");
        try {
            int major = Integer.parseInt(parts[0]);
            return major > 2 || (major == 2 && parts.length > 1 && Integer.parseInt(parts[1].replaceAll("\\D.*", "")) >= 1);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static void doInstallation(Context context, File sourceApk, File dataDir) {
        synchronized (installedApks) {
            if (installedApks.add(sourceApk)) {
                androidx.multidex.MultiDex.install(context);
            }
        }
    }
}
