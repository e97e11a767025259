/*
 * Ad callback whose onAction opens MainHomeScreen from the context it was built with.
 */
package com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity;

import android.content.Context;
import android.content.Intent;

import ads.ActionCallback;

public final class LanguageSelectionCallback implements ActionCallback {
    private final Context context;


    public LanguageSelectionCallback(Context context) {

        this.context = context;

    }

    @Override
    public void onAction() {
        // No extra flags are set, so the context should be an Activity.
        context.startActivity(new Intent(context, MainHomeScreen.class));

    }
}
