/*
 * Full-screen callback for an app open ad. When the ad is dismissed or fails to show, it clears
 * the manager's ad and showing flag, then asks the manager to load a fresh ad with the stored
 * activity.
 */
package com.zalnolia.mirrorscreen.viewcast.screenmirroring.adexAds;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.Objects;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final MyApplication.AppOpenAdManager manager;
    public final MyApplication.AdEventListener listener;
    public final Activity activity;

    public AppOpenFullScreenCallback(MyApplication.AppOpenAdManager manager, MyApplication.AdEventListener listener, Activity activity) {
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Clearing ad first makes isAdAvailable false, so loadAd below starts a request unless one
        // is already loading.
        this.manager.ad = null;
        this.manager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        // Throws NullPointerException when listener is null, which skips the reload.
        Objects.requireNonNull(this.listener);
        this.manager.loadAd(this.activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        this.manager.ad = null;
        this.manager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
        Objects.requireNonNull(this.listener);
        this.manager.loadAd(this.activity);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Only logs; isShowingAd was already set before show was called.
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
}
