// Stand-in for the OneSignal push SDK, which cannot run here: it records the log levels, the
// context and the app id it is given.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    // 7 = VERBOSE
    public static int logCatLevel;
    // 1 = NONE
    public static int visualLogLevel;
    public static Context appContext;
    public static String appId;

    private OneSignal() {
    }

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void setAppId(String id) {
        appId = id;
    }
}
