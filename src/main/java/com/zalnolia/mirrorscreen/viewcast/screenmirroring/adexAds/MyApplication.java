/*
 * Application that initializes the Mobile Ads SDK, tracks the latest started activity, and shows
 * an app open ad when the process comes to the foreground. onCreate registers activity callbacks
 * and a process lifecycle observer, then creates the AppOpenAdManager. onMoveToForeground either
 * shows the cached ad with an AppOpenFullScreenCallback or starts a load. AppOpenAdManager holds
 * the single ad, its load time, and the loading and showing flags, which the load callback and
 * full-screen callback update.
 */
package com.zalnolia.mirrorscreen.viewcast.screenmirroring.adexAds;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import config.AdUnitIds;

public class MyApplication extends android.app.Application implements android.app.Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public interface AdEventListener {

    }
    public AppOpenAdManager appOpenAdManager;
    /**
     * Last activity started while no ad was showing. It stays null until the first activity starts
     * and serves as the context for loading and showing.
     */
    public Activity currentActivity;


    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        MobileAds.initialize(this, new InitializationListener());
        SharedPreferences prefs = getSharedPreferences("AUTHENTICATION_FILE_NAME", Application.MODE_PRIVATE);
        prefs.edit();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        appOpenAdManager = new AppOpenAdManager();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        // Activities started while an ad shows are not recorded, so currentActivity keeps the one
        // recorded before the ad.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}




    /**
     * ProcessLifecycleOwner sends ON_START when the app as a whole moves to the foreground, not
     * for each activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        AppOpenAdManager manager = this.appOpenAdManager;
        Activity activity = this.currentActivity;
        DefaultAdEventListener listener = new DefaultAdEventListener();
        if (manager.isShowingAd) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
        } else if (!manager.isAdAvailable()) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            manager.loadAd(activity);
        } else {
            Log.d("AppOpenAdManager", "Will show ad.");
            // The callback is attached before show so that dismissal or failure reaches the
            // manager. isShowingAd is set before show so that a repeated ON_START logs instead of
            // showing again.
            manager.ad.setFullScreenContentCallback(new AppOpenFullScreenCallback(manager, listener, activity));
            manager.isShowingAd = true;
            manager.ad.show(activity);
        }
    }

    public final class AppOpenAdManager {
        public AppOpenAd ad = null;
        /**
         * Blocks a second load while one is in flight; either load callback clears it.
         */
        public boolean isLoading = false;
        public boolean isShowingAd = false;

        /**
         * Wall-clock milliseconds of the last successful load; 0 until the first one.
         */
        public long loadTimeMillis = 0L;

        // A loaded ad counts as available for four hours
        public final boolean isAdAvailable() {
            // 14400000 ms is 4 × 3600 × 1000. For example, an ad loaded at t is available at t +
            // 14399999 and not at t + 14400000.
            return ad != null && (new Date()).getTime() - loadTimeMillis < 14400000L;
        }

        public final void loadAd(Context context) {
            // Returns early while a request is pending or a fresh ad is cached, so at most one
            // request runs at a time.
            if (isLoading || isAdAvailable()) {
                return;
            }

            isLoading = true;
            AdRequest request = new AdRequest.Builder().build();

            AppOpenAd.load(
                    context,
                    AdUnitIds.APP_OPEN,
                    request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(final AppOpenAd appOpenAd) {
                            // Replacing the ad and stamping the load time restart the four-hour
                            // window.
                            ad = appOpenAd;
                            isLoading = false;
                            loadTimeMillis = (new Date()).getTime();
                            Log.d("AppOpenAdManager", "onAdLoaded.");
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // ad keeps its previous value; the next ON_START with no available ad
                            // calls loadAd again.
                            isLoading = false;
                            Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.getMessage());
                        }
                    }
            );
        }
    }
}
