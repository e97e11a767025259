/*
 * Starts the app's two Application classes under Robolectric and checks what each sets up. For the
 * manifest's class, a splash screen reads redirect settings from the Firebase database and opens
 * the home screen. For the other class, the test checks its OneSignal app id and the lifecycle
 * observer it adds. Both tests also build a fresh instance and attach a base context after French
 * is saved as the language, to check that the locale is applied when the context is attached.
 */
package com.zalnolia.mirrorscreen.viewcast.screenmirroring.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.firebase.database.FirebaseDatabase;
import com.onesignal.OneSignal;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.MainHomeScreen;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import app.mirror.MirrorPrefs;
import config.AdUnitIds;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationClassTest {
    /** The base context of the next start of the process, once "fr" is the saved language. */
    private static Context frenchSaved() {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the saved language is in place before the new instance's
        // attachBaseContext runs.
        new MirrorPrefs(app).preferences.edit().putString("SAVED_LOCALE", "fr").commit();
        return app.getBaseContext();
    }

    private static String language(Context context) {
        // The first entry of the configuration's locale list is the primary locale.
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    @Test
    public void manifestApplicationThenSplashReadsTheRedirectAndOpensHome() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplicationClass);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Map<String, Object> api = new HashMap<>();
        api.put("redirectEnabled", true);
        api.put("redirectUrl", "https://example.com/offer");
        // Writes the redirect settings under the API node that the splash screen reads; the values
        // checked below in AdUnitIds come from here.
        FirebaseDatabase.getInstance().getReference().child("API").setValue(api);

        Robolectric.buildActivity(SplashScreen.class).setup();
        // Runs the main looper so the database read and the move to the home screen finish before
        // the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(MainHomeScreen.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AdUnitIds.redirectPending && AdUnitIds.redirectEnabled);
        assertEquals("https://example.com/offer", AdUnitIds.redirectUrl);
        // Removes the node and resets the pending flag, because the database and the static field
        // outlive this test.
        FirebaseDatabase.getInstance().getReference().child("API").setValue(null);
        shadowOf(Looper.getMainLooper()).idle();
        AdUnitIds.redirectPending = false;

        MyApplicationClass next = new MyApplicationClass();
        next.attachBaseContext(frenchSaved());
        assertEquals("fr", language(next));
    }

    @Test
    @Config(application = com.zalnolia.mirrorscreen.viewcast.screenmirroring.adexAds.Application.class)
    public void theOtherApplicationClassStarts() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof com.zalnolia.mirrorscreen.viewcast.screenmirroring.adexAds.Application);
        // Reads back from OneSignal's static field the app id that the class passed at start-up.
        assertEquals("YOUR_ONESIGNAL_APP_ID", OneSignal.appId);

        com.zalnolia.mirrorscreen.viewcast.screenmirroring.adexAds.Application next = new com.zalnolia.mirrorscreen.viewcast.screenmirroring.adexAds.Application();
        next.attachBaseContext(frenchSaved());
        assertEquals("fr", language(next));
        // its AppOpenManager observes the process, to show app-open ads when it comes to the front
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // Counts the process lifecycle's observers before onCreate, so the check below holds no
        // matter what earlier instances registered.
        int observers = process.getObserverCount();
        next.onCreate();
        assertEquals(observers + 1, process.getObserverCount());
    }
}
