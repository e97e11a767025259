package ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;

/**
 * Fills a screen's native ad slot through the listener of its layout, and runs the ad step:
 * the loaded interstitial is shown and the screen's callback runs once it is dismissed, or at once
 * when no interstitial is loaded.
 */
public final class NativeAdManager {
    public static ActionCallback pendingAction;
    public final InterstitialAdLoader loader = new InterstitialAdLoader();

    public final void populateAdUnityNative(Activity activity, FrameLayout container) {
        NativeAd ad = loader.bigNativeAd = new NativeAd(activity, "YOUR_PLACEMENT_ID");
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(new BigNativeAdListener(loader, activity, container)).build());
    }

    public final void populateUnifiedNative(Activity activity, FrameLayout container) {
        NativeAd ad = loader.unifiedNativeAd = new NativeAd(activity, "YOUR_PLACEMENT_ID");
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(new UnifiedNativeAdListener(loader, activity, container)).build());
    }

    public final void populatePreloadedNative(Activity activity, FrameLayout container) {
        NativeAd ad = loader.bannerNativeAd = new NativeAd(activity, "YOUR_PLACEMENT_ID");
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(new BannerNativeAdListener(loader, activity, container)).build());
    }

    public final void showInterstitialAd(Activity activity, ActionCallback callback) {
        InterstitialAd ad = InterstitialAdLoader.interstitialAd;
        if (ad == null || !ad.isAdLoaded()) {
            callback.onAction();
            return;
        }
        pendingAction = callback;
        ad.show();
    }

    /** Runs the waiting callback once; called when the interstitial is dismissed or fails. */
    public static void runPendingAction() {
        ActionCallback callback = pendingAction;
        pendingAction = null;
        if (callback != null) {
            callback.onAction();
        }
    }
}
