// Stand-in for the Google Cast framework's CastContext (obfuscated h6.b_2), which cannot run
// here. One shared instance holds the session manager; given a Context, it reads the cast options
// from the OptionsProvider named in the manifest meta-data, as the framework does.
package h6;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class b_2 {
    static final String OPTIONS_PROVIDER_KEY = "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME";
    private static b_2 instance;

    private final h_2 sessionManager = new h_2();
    c_2 castOptions;

    public static synchronized b_2 getSharedInstance(Context context) {
        b_2 shared = d();
        if (shared.castOptions == null && context != null) {
            shared.castOptions = readOptions(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return shared;
    }

    // getSharedInstance(Context)
    public static b_2 e(Context context) {
        return getSharedInstance(context);
    }

    // getSharedInstance()
    public static synchronized b_2 d() {
        if (instance == null) instance = new b_2();
        return instance;
    }

    public c_2 getCastOptions() {
        return castOptions;
    }

    public h_2 getSessionManager() {
        return sessionManager;
    }

    // getSessionManager
    public h_2 c() {
        return getSessionManager();
    }

    private static c_2 readOptions(Context context) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String name = metaData == null ? null : metaData.getString(OPTIONS_PROVIDER_KEY);
            if (name == null) return null;
            return ((f) Class.forName(name).getDeclaredConstructor().newInstance()).getCastOptions(context);
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Failed to initialize CastContext.", e);
        }
    }
}
