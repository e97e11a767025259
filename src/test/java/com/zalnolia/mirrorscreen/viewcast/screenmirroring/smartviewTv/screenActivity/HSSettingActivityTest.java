/*
 * Opens HSSettingActivity and checks its toolbar title and that a native ad view was added to
 * nativeAdsLayout. It then checks that the language and Wi-Fi cards start their screens and that
 * up navigation finishes the activity.
 */
package com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HSSettingActivityTest {
    @Test
    public void languageAndWifiCardsOpenTheirScreens_upGoesBack() {
        HSSettingActivity settings = Robolectric.buildActivity(HSSettingActivity.class).setup().get();
        assertEquals(settings.getString(R.string.setting_text), settings.toolbar.getTitle().toString());
        assertTrue(((FrameLayout) settings.findViewById(R.id.nativeAdsLayout)).getChildCount() > 0);
        // The language card's start is read without idling the looper.
        settings.languageCard.performClick();
        assertEquals(HSLanguagesActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.wifiCard.performClick();
        // The main looper is idled so any posted start has run before the Wi-Fi card's intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HSWifiActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // Up navigation is expected to finish this activity rather than start another.
        settings.onSupportNavigateUp();
        assertTrue(settings.isFinishing());
    }
}
