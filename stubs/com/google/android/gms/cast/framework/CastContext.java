// Stand-in for the Google Cast framework's CastContext, which cannot run here. One shared
// instance holds the session manager; given a Context, it reads the cast options from the
// OptionsProvider named in the manifest meta-data, as the framework does.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class CastContext {
    static final String OPTIONS_PROVIDER_KEY = "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME";
    private static CastContext instance;

    private final SessionManager sessionManager = new SessionManager();
    CastOptions castOptions;

    public static synchronized CastContext getSharedInstance(Context context) {
        CastContext shared = getSharedInstance();
        if (shared.castOptions == null && context != null) {
            shared.castOptions = readOptions(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return shared;
    }

    public static synchronized CastContext getSharedInstance() {
        if (instance == null) instance = new CastContext();
        return instance;
    }

    public CastOptions getCastOptions() {
        return castOptions;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    private static CastOptions readOptions(Context context) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String name = metaData == null ? null : metaData.getString(OPTIONS_PROVIDER_KEY);
            if (name == null) return null;
            return ((OptionsProvider) Class.forName(name).getDeclaredConstructor().newInstance()).getCastOptions(context);
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Failed to initialize CastContext.", e);
        }
    }
}
