package com.zalnolia.mirrorscreen.viewcast.screenmirroring.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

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

import config.AdUnitIds;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationClassTest {
    @Test
    public void manifestApplicationThenSplashReadsTheRedirectAndOpensHome() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplicationClass);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Map<String, Object> api = new HashMap<>();
        api.put("redirectEnabled", true);
        api.put("redirectUrl", "https://example.com/offer");
        FirebaseDatabase.getInstance().getReference().child("API").setValue(api);

        Robolectric.buildActivity(SplashScreen.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(MainHomeScreen.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AdUnitIds.redirectPending && AdUnitIds.redirectEnabled);
        assertEquals("https://example.com/offer", AdUnitIds.redirectUrl);
        FirebaseDatabase.getInstance().getReference().child("API").setValue(null);
        shadowOf(Looper.getMainLooper()).idle();
        AdUnitIds.redirectPending = false;
    }

    @Test
    @Config(application = com.zalnolia.mirrorscreen.viewcast.screenmirroring.adexAds.Application.class)
    public void theOtherApplicationClassStarts() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof com.zalnolia.mirrorscreen.viewcast.screenmirroring.adexAds.Application);
        assertEquals("YOUR_ONESIGNAL_APP_ID", OneSignal.appId);
    }
}
