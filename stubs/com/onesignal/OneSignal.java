// Stand-in for the OneSignal push SDK, which cannot run here: it records the log levels, the
// context and the app id it is given (the callers use the SDK's obfuscated names).
package com.onesignal;

import android.content.Context;

public class OneSignal {
    // logCatLevel (7 = VERBOSE)
    public static int g;
    // visualLogLevel (1 = NONE)
    public static int f_2;
    public static Context appContext;
    public static String appId;

    private OneSignal() {
    }

    // initWithContext
    public static void A(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    // setAppId
    public static void R(String id) {
        appId = id;
    }
}
