/*
 * Runs HSWifiActivity against Robolectric's WifiManager shadow. One Home scan result is seeded,
 * the activity's permission request is answered, and a scan-results broadcast fills wifiList.
 * Tapping a row opens a password dialog whose submit adds a quoted network configuration. With
 * Wi-Fi off, a pause and resume shows connectCard instead of the list, and tapping it opens the
 * internet connectivity panel and shows the waiting text.
 */
package com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class HSWifiActivityTest {
    @Test
    public void scanListsNetworks_tapAsksThePasswordAndConnects_wifiOffShowsTheCard() {
        Application app = RuntimeEnvironment.getApplication();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        ScanResult home = new ScanResult();
        home.SSID = "Home";
        shadowOf(wifi).setScanResults(Collections.singletonList(home));
        ActivityController<HSWifiActivity> controller = Robolectric.buildActivity(HSWifiActivity.class).setup();
        HSWifiActivity activity = controller.get();
        // setup() is expected to have requested a permission with request code 1.
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        // The grant comes before the result is delivered, so any permission check inside the
        // callback sees it granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("permission granted", ShadowToast.getTextOfLatestToast());

        // The seeded result reaches the list only after the activity's receiver handles this
        // broadcast on the main looper.
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Home", activity.wifiList.getAdapter().getItem(0));
        // A null view with position 0 selects the first row.
        activity.wifiList.performItemClick(null, 0, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Home", ((TextView) dialog.findViewById(R.id.textSSID1)).getText().toString());
        ((EditText) dialog.findViewById(R.id.enter_password_editText)).setText("secret");
        dialog.findViewById(R.id.enter_password_btn).performClick();
        assertFalse(dialog.isShowing());
        WifiConfiguration added = wifi.getConfiguredNetworks().get(0);
        // WifiConfiguration holds a plain-text SSID and key wrapped in double quotes.
        assertEquals("\"Home\"", added.SSID);
        assertEquals("\"secret\"", added.preSharedKey);
        int configured = wifi.getConfiguredNetworks().size();
        // Connecting to a name with no scan entry is expected to add no configuration.
        activity.connectToNetwork("other", 5);
        assertEquals(configured, wifi.getConfiguredNetworks().size());

        wifi.setWifiEnabled(false);
        // Resume re-reads the now disabled Wi-Fi state.
        controller.pause().resume();
        // The receiver registered on resume is the only one left after a pause.
        assertEquals(1, shadowOf(app).getRegisteredReceivers().stream()
                .filter(r -> r.intentFilter.hasAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)).count());
        // With Wi-Fi off, the card takes the list's place.
        assertEquals(View.VISIBLE, activity.connectCard.getVisibility());
        assertEquals(View.GONE, activity.wifiList.getVisibility());
        activity.connectCard.performClick();
        // The card opens the system panel by action, not by component.
        assertEquals(Settings.Panel.ACTION_INTERNET_CONNECTIVITY, shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(activity.waitingTextView.getVisibility() == View.VISIBLE);
    }
}
