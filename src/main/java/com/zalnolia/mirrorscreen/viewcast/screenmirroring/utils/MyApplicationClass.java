/*
 * Application class that passes its base context through MirrorContextWrapper before the
 * superclass attaches it, and calls the wrapper again on each configuration change; startup
 * otherwise follows MyApplication.
 */
package com.zalnolia.mirrorscreen.viewcast.screenmirroring.utils;

import android.content.Context;
import android.content.res.Configuration;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.adexAds.MyApplication;

import app.mirror.IntentKeys;
import model.MediaItem;
import app.mirror.MirrorContextWrapper;

import java.util.ArrayList;

public final class MyApplicationClass extends MyApplication {
    @Override
    public final void attachBaseContext(Context newBase) {
        // Wrapping happens before super stores the context, so lookups through the application
        // context go through the wrapped one.
        super.attachBaseContext(MirrorContextWrapper.wrap(newBase));
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        MirrorContextWrapper.wrap(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        android.content.SharedPreferences pref = getSharedPreferences("Screen Mirroring Shared Preferences", MODE_PRIVATE);
        boolean adsRemoved = pref.getBoolean("ad_removed_done", false);
        ArrayList<MediaItem> selectedList = IntentKeys.selectedList;
    }
}
