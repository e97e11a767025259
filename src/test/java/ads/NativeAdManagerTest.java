/*
 * Robolectric tests of NativeAdManager and its listeners. The first test checks that each populate
 * method inflates a layout into its slot and registers that view with the loader's matching ad. It
 * then checks that a listener refills its slot only once the loaded ad is the loader's current
 * one. The second test checks the interstitial step: with no interstitial the callback runs at
 * once, a loaded one runs the callback after each dismissal and is reloaded, and the load
 * listener's onError runs the pending action.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NativeAdManagerTest {
    /**
     * A Robolectric-built activity that gives every slot and inflated view a context.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void eachSlotIsFilledThroughItsLayoutsListener() {
        NativeAdManager manager = new NativeAdManager();
        // The slots go, in order, to the big, unified and preloaded banner ads, matching the
        // loader fields checked below.
        FrameLayout[] slots = {new FrameLayout(activity), new FrameLayout(activity), new FrameLayout(activity)};
        manager.populateAdUnityNative(activity, slots[0]);
        manager.populateUnifiedNative(activity, slots[1]);
        manager.populatePreloadedNative(activity, slots[2]);
        assertNotNull(slots[0].findViewById(R.id.native_ad_media));
        assertSame(slots[0].getChildAt(0), manager.loader.bigNativeAd.registeredView);
        assertSame(slots[1].getChildAt(0), manager.loader.unifiedNativeAd.registeredView);
        assertSame(slots[2].getChildAt(0), manager.loader.bannerNativeAd.registeredView);
        assertEquals(View.INVISIBLE, slots[2].findViewById(R.id.native_ad_call_to_action).getVisibility());

        NativeAdListener[] listeners = {new BigNativeAdListener(manager.loader, activity, slots[0]),
                new UnifiedNativeAdListener(manager.loader, activity, slots[1]),
                new BannerNativeAdListener(manager.loader, activity, slots[2])};
        for (int i = 0; i < 3; i++) {
            View before = slots[i].getChildAt(0);
            // Overrides only the three texts the listeners copy into the title, body and
            // call-to-action views.
            NativeAd ad = new NativeAd(activity, "test") {
                @Override public String getAdvertiserName() { return "Acme"; }
                @Override public String getAdBodyText() { return "Cast faster"; }
                @Override public String getAdCallToAction() { return "Install"; }
            };
            // The ad is not yet any loader field, so neither onAdLoaded nor onError replaces the
            // slot's view, as the next assertion checks.
            listeners[i].onAdLoaded(ad);
            listeners[i].onError(ad, null);
            assertSame(before, slots[i].getChildAt(0));
            // Assigning the ad to all three fields lets each listener accept it, whichever slot
            // the loop is on.
            manager.loader.bigNativeAd = manager.loader.unifiedNativeAd = manager.loader.bannerNativeAd = ad;
            listeners[i].onAdLoaded(ad);
            View root = slots[i].getChildAt(0);
            assertEquals(1, slots[i].getChildCount());
            // The expected string is the three overridden texts joined by single spaces, read from
            // the newly inflated root.
            assertEquals("Acme Cast faster Install", text(root, R.id.native_ad_title) + " "
                    + text(root, R.id.native_ad_body) + " " + text(root, R.id.native_ad_call_to_action));
            assertEquals(View.VISIBLE, root.findViewById(R.id.native_ad_call_to_action).getVisibility());
            assertSame(root, ad.registeredView);
            // The populated view registers four clickable views with the ad.
            assertEquals(4, ad.clickableViews.size());
        }
    }

    @Test
    public void adStepShowsTheInterstitialThenRunsTheCallbackOnce_listenerReloads() {
        NativeAdManager manager = new NativeAdManager();
        int[] runs = {0};
        ActionCallback callback = () -> runs[0]++;
        // Clearing the static field makes the first call find no interstitial, so the callback
        // runs immediately and runs[0] becomes 1.
        InterstitialAdLoader.interstitialAd = null;
        manager.showInterstitialAd(activity, callback);
        assertEquals(1, runs[0]);

        // The load writes the first log line under the loader's tag.
        new InterstitialAdLoader().loadInterstitial(activity);
        // Each show is followed by a dismissal that runs the callback once, so the two calls take
        // runs[0] from 1 to 3.
        manager.showInterstitialAd(activity, callback);
        manager.showInterstitialAd(activity, callback);
        assertEquals(3, runs[0]);
        // one load, then a reload after each dismissal
        assertEquals(3, ShadowLog.getLogsForTag("===AdLoader===").size());

        // pendingAction is static; onError runs it (runs[0] becomes 4) and logs a fourth line
        // under the tag.
        NativeAdManager.pendingAction = callback;
        new InterstitialLoadListener().onError(InterstitialAdLoader.interstitialAd, null);
        assertEquals(4, runs[0]);
        assertEquals(4, ShadowLog.getLogsForTag("===AdLoader===").size());
        // Resets the shared static so later tests start with no interstitial.
        InterstitialAdLoader.interstitialAd = null;
    }
}
