/*
 * Drives the splash screen under Robolectric, from the location dialog shown at launch to the exit
 * dialog that back opens. Permission results either start the home screen or bring the location
 * dialog back. The exit dialog's rate buttons open the store by a market link, or by its web page
 * once only a browser can handle that page. The test runs as one sequence because each step reads
 * the latest dialog or the next started activity left by the step before.
 */
package com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    /** No store app is installed, only a browser: the rate-us buttons open the store's web page. */
    static String noStoreApp(Application app) {
        String page = "https://play.google.com/store/apps/details?id=" + app.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.android.browser";
        browser.activityInfo.name = "com.android.browser.BrowserActivity";
        // The browser is registered only for the web page's view intent. With checkActivities on,
        // Robolectric throws for intents no activity resolves, so the market link fails and the
        // screen must fall back to the page.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        shadowOf(app).checkActivities(true);
        return page;
    }

    @Test
    public void locationDialogAllowRequestsThenHomeDenyCloses_backShowsExitDialog() {
        Application app = RuntimeEnvironment.getApplication();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Runs pending main-thread tasks so the dialog is showing before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog location = ShadowDialog.getLatestDialog();
        assertTrue(location.isShowing());
        location.findViewById(R.id.allowLocationCardView).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // The permission results below are sent back under this same code 3, or the splash would
        // not treat them as its location request.
        assertEquals(3, request.requestCode);
        assertFalse(location.isShowing());
        // A grant starts the home screen.
        splash.onRequestPermissionsResult(3, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(MainHomeScreen.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // A denial in the system's request shows the location dialog again.
        splash.onRequestPermissionsResult(3, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing());
        again.findViewById(R.id.denyLocationCardView).performClick();
        assertFalse(again.isShowing());

        // Back opens the exit dialog, which then stays the latest dialog for the clicks below.
        splash.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.cardView_rateUs).performClick();
        // While no activity check is on, the market link starts without a resolver, so both rate
        // buttons are seen sending it.
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(app).getNextStartedActivity().getDataString());
        exit.findViewById(R.id.cardView_ratingBtn).performClick();
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(app).getNextStartedActivity().getDataString());
        String page = noStoreApp(app);
        // After noStoreApp the market intent cannot resolve, and the same button now starts the
        // web page instead.
        exit.findViewById(R.id.cardView_rateUs).performClick();
        assertEquals(page, shadowOf(app).getNextStartedActivity().getDataString());
        exit.findViewById(R.id.cardView_No).performClick();
        assertFalse(exit.isShowing());
        // Yes is clicked on the view of the dialog that No just hid; its listener still runs and
        // finishes the splash.
        exit.findViewById(R.id.cardView_yes).performClick();
        assertTrue(splash.isFinishing());
    }
}
