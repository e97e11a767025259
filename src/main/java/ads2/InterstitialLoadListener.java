package ads2;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialLoadListener implements InterstitialAdListener {
    public final void onAdClicked(Ad ad) {
    }

    public final void onAdLoaded(Ad ad2) {
        Log.e("===AdLoader===", "adLoaded==" + ad2);

    }

    public final void onError(Ad ad2, AdError adError) {
        InterstitialAd interstitialAd = InterstitialAdLoader.interstitialAd;
        // Reloads the same static ad with no listener attached, so the outcome of this reload is
        // neither logged nor retried.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(null).build());
        Log.e("Aderror======", "aderror==" + adError);

    }

    public final void onInterstitialDisplayed(Ad ad) {
    }

    public final void onInterstitialDismissed(Ad ad) {
        InterstitialAd interstitialAd = InterstitialAdLoader.interstitialAd;
        // Loads the next interstitial once this one is dismissed. As in onError, the reload
        // carries no listener.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(null).build());
    }


    public final void onLoggingImpression(Ad ad) {

    }
}
