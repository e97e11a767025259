// Stand-in for Firebase's FirebaseApp, which cannot run here. The default app is made on first
// use, as Firebase's start-up provider would have done.
package com.google.firebase;

public class FirebaseApp {
    private static FirebaseApp defaultApp;

    private FirebaseApp() {
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) defaultApp = new FirebaseApp();
        return defaultApp;
    }
}
