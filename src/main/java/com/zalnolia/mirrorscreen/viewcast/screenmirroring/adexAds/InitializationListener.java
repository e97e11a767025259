/*
 * Mobile Ads initialization listener passed by MyApplication.onCreate; its callback ignores the
 * status and does nothing.
 */
package com.zalnolia.mirrorscreen.viewcast.screenmirroring.adexAds;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitializationListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {}
}
