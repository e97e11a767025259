package ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialLoadListener implements InterstitialAdListener {
    public final void onAdClicked(Ad ad) {
    }

    public final void onAdLoaded(Ad ad) {
        Log.e("===AdLoader===", "adLoaded==" + ad);

    }

    public final void onError(Ad ad, AdError adError) {
        InterstitialAd interstitialAd = InterstitialAdLoader.interstitialAd;
        // Reloads the same static ad with this listener, so the next step can show it.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(this).build());
        NativeAdManager.runPendingAction();
        Log.e("Aderror======", "aderror==" + adError);

    }

    public final void onInterstitialDisplayed(Ad ad) {
    }

    public final void onInterstitialDismissed(Ad ad) {
        InterstitialAd interstitialAd = InterstitialAdLoader.interstitialAd;
        // Loads the next interstitial once this one is dismissed, then the screen goes on.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(this).build());
        NativeAdManager.runPendingAction();
    }


    public final void onLoggingImpression(Ad ad) {

    }
}
