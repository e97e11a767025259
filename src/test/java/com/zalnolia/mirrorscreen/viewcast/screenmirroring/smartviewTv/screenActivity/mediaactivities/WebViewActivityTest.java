/*
 * Opens WebViewActivity with one boolean extra set and reads the last URL its WebView loaded, so
 * each extra is checked against the home page it selects.
 */
package com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    private static String page(String extra) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra(extra, true);
        // setup runs the activity through its creation, so the WebView has already been told what
        // to load when its shadow is read.
        return shadowOf(Robolectric.buildActivity(WebViewActivity.class, intent).setup().get().webView).getLastLoadedUrl();
    }

    @Test
    public void showsGoogleOrYouTubeByTheExtra() {
        assertEquals("https://www.google.com", page("googleLink"));
        assertEquals("https://www.youtube.com", page("youtubeLink"));
    }
}
