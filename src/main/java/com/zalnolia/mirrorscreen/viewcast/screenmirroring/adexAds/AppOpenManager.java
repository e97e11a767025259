package com.zalnolia.mirrorscreen.viewcast.screenmirroring.adexAds;

import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * App-open ads for an Application that is not a MyApplication: the same activity tracking,
 * AppOpenAdManager and process-start observer that MyApplication sets up, run on a MyApplication
 * instance held as the delegate.
 */
public final class AppOpenManager {
    public final MyApplication delegate = new MyApplication();

    public AppOpenManager(android.app.Application application) {
        delegate.appOpenAdManager = delegate.new AppOpenAdManager();
        application.registerActivityLifecycleCallbacks(delegate);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(delegate);
    }
}
