/*
 * Holds the ads that the ad listeners share: one static interstitial and three native ad slots
 * that each native listener compares against when its ad loads.
 */
package ads;

import android.app.Activity;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;

public final class InterstitialAdLoader {
    /**
     * Static so the interstitial listener can reload it; each loadInterstitial call replaces it.
     */
    public static InterstitialAd interstitialAd;

    public NativeAd bigNativeAd;

    public NativeAd bannerNativeAd;

    public NativeAd unifiedNativeAd;

    public final void loadInterstitial(Activity activity) {
        InterstitialAd ad = new InterstitialAd(activity, "YOUR_PLACEMENT_ID");
        interstitialAd = ad;
        // A new listener is created for each call and attached through the load config.
        InterstitialLoadListener interstitialLoadListener = new InterstitialLoadListener();
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialLoadListener).build());
    }
}
