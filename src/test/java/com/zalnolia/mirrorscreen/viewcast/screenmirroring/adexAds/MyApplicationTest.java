/*
 * Drives MyApplication's AppOpenAdManager through process background and foreground changes made
 * by pausing, stopping, restarting and resuming a SplashScreen controller. The manager's fields
 * and AppOpenAd.failNextLoad are set directly to steer each case. A return to the foreground
 * replaces the ad, a showing ad is kept, and a stale ad with a load under way is kept. A failed
 * load leaves the old ad and clears both flags, and a failed show triggers a reload. The
 * lifecycle-process provider is created first, and the @After step leaves the shared process
 * lifecycle in the background.
 */
package com.zalnolia.mirrorscreen.viewcast.screenmirroring.adexAds;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProviderClient;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.SplashScreen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    private ActivityController<SplashScreen> splash;

    private void toBackground() {
        splash.pause().stop();
        // The process lifecycle reports background only after a short delay, so the looper is
        // advanced past it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private void backgroundThenForeground() {
        toBackground();
        splash.restart().resume();
    }

    @Test
    public void processStartLoadsOrShowsTheAppOpenAd_resetsAndReloads() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        MyApplication.AppOpenAdManager manager = app.appOpenAdManager;
        // Android creates the manifest's providers at start; Robolectric when their authority is resolved.
        try (ContentProviderClient lifecycleProcess = app.getContentResolver()
                .acquireContentProviderClient(app.getPackageName() + ".lifecycle-process")) {
            assertNotNull(lifecycleProcess);
        }
        splash = Robolectric.buildActivity(SplashScreen.class).setup();
        // Setting up the splash activity brings the process to the foreground, which is expected
        // to have loaded the first ad.
        AppOpenAd first = manager.ad;
        assertNotNull(first);

        // Returning while no ad is showing is expected to give a different ad instance and leave
        // isShowingAd false.
        backgroundThenForeground();
        assertNotNull(manager.ad);
        assertNotSame(first, manager.ad);
        assertFalse(manager.isShowingAd);

        AppOpenAd held = manager.ad;
        // While isShowingAd is true, the foreground transition must leave the ad as it is.
        manager.isShowingAd = true;
        backgroundThenForeground();
        assertSame(held, manager.ad);

        // a stale ad is not shown: the start asks for a load (none starts while one is under way)
        manager.isShowingAd = false;
        // Moves the load time back 4 * 3600 * 1000 = 14,400,000 ms, four hours.
        manager.loadTimeMillis -= 4 * 3600 * 1000L;
        manager.isLoading = true;
        backgroundThenForeground();
        assertSame(held, manager.ad);
        manager.isLoading = false;
        // With the next load failing, the held ad must stay and both isLoading and the switch must
        // end up false.
        AppOpenAd.failNextLoad = true;
        manager.loadAd(splash.get());
        assertSame(held, manager.ad);
        assertFalse(manager.isLoading || AppOpenAd.failNextLoad);

        manager.isShowingAd = true;
        // A failed full-screen show is expected to clear isShowingAd and fetch a new ad that
        // isAdAvailable accepts.
        new AppOpenFullScreenCallback(manager, new DefaultAdEventListener(), splash.get())
                .onAdFailedToShowFullScreenContent(new AdError(0, "failed", ""));
        assertNotSame(held, manager.ad);
        assertTrue(manager.isAdAvailable() && !manager.isShowingAd);
    }

    // The process lifecycle is shared by the tests of this JVM: leave it in the background.
    @After
    public void toBackgroundAfterTheTest() {
        // Only when this test built the controller.
        if (splash != null) toBackground();
    }
}
