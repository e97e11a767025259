// Stand-in for Facebook Audience Network's InterstitialAdListener, which cannot run here.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
