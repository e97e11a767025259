/*
 * Application class that, on startup, installs secondary dex files through MultiDex unless the VM
 * supports multidex, commits an empty edit to a private preferences file, creates an
 * AppOpenManager and initializes OneSignal. The base context, and the application after each
 * configuration change, are passed through LocaleHelper.applyLocale.
 */
package com.zalnolia.mirrorscreen.viewcast.screenmirroring.adexAds;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.util.Log;

import com.onesignal.OneSignal;

import locale.LocaleHelper;
import multidex.MultiDex;

import java.io.File;
import java.util.HashSet;

public class Application extends android.app.Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        HashSet installedApks = MultiDex.installedApks;
        Log.i("MultiDex", "Installing application");
        // Installs the secondary dex files unless the VM already loads them
        install:
        {
            String message;
            // When the VM already supports multidex, only a message is logged.
            if (MultiDex.isVmMultidexCapable) {
                message = "VM has multidex support, MultiDex support library is disabled.";
            } else {
                try {
                    ApplicationInfo applicationInfo;
                    try {
                        applicationInfo = getApplicationInfo();
                    } catch (RuntimeException e) {
                        Log.w("MultiDex",
                                "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                                e);
                        applicationInfo = null;
                    }
                    if (applicationInfo == null) {
                        Log.i("MultiDex",
                                "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                        // Leaves the labelled block, skipping the final log, and continues with
                        // the rest of onCreate.
                        break install;
                    }
                    MultiDex.doInstallation(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
                    message = "install done";
                } catch (Exception e) {
                    Log.e("MultiDex", "MultiDex installation failure", e);
                    throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
                }
            }
            Log.i("MultiDex", message);
        }
        // Commits an empty edit to the message_app file synchronously.
        getSharedPreferences("message_app", MODE_PRIVATE).edit().commit();
        // The manager is created here and not kept in a field.
        new AppOpenManager(this);

        // OneSignal Initialization
        OneSignal.logCatLevel = 7;
        OneSignal.visualLogLevel = 1;
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
    }

    @Override
    public final void attachBaseContext(Context base) {
        Context newContext = LocaleHelper.applyLocale(base);
        // The context returned by applyLocale is attached in place of base.
        super.attachBaseContext(newContext);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the locale to this application after each configuration change; the return
        // value is not used.
        LocaleHelper.applyLocale(this);
    }
}
