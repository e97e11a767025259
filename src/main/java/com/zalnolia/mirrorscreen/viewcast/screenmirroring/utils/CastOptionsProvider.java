package com.zalnolia.mirrorscreen.viewcast.screenmirroring.utils;

import android.content.Context;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;

import com.google.android.gms.cast.LaunchOptions;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the cast options from the app_id string resource and fixed notification and media
 * settings.
 */
public class CastOptionsProvider implements OptionsProvider {

    @Override
    public CastOptions getCastOptions(Context context) {
        ArrayList emptyList = new ArrayList<>();
        LaunchOptions defaultSettings = new LaunchOptions();
        ArrayList secondEmptyList = new ArrayList<>();
        // The receiver application id comes from resources, so it can change without editing this
        // class.
        String appId = context.getString(R.string.app_id);
        List<String> actionList = NotificationOptions.DEFAULT_ACTIONS;
        int[] indices = NotificationOptions.DEFAULT_COMPAT_ACTION_INDICES;
        // Each resource id is looked up by its key string. The values must stay in the positions
        // the constructor below expects.
        int smallIconDrawableResId = a_2.a("smallIconDrawableResId");
        int stopLiveStreamDrawableResId = a_2.a("stopLiveStreamDrawableResId");
        int pauseDrawableResId = a_2.a("pauseDrawableResId");
        int playDrawableResId = a_2.a("playDrawableResId");
        int skipNextDrawableResId = a_2.a("skipNextDrawableResId");
        int skipPrevDrawableResId = a_2.a("skipPrevDrawableResId");
        int forwardDrawableResId = a_2.a("forwardDrawableResId");
        int forward10DrawableResId = a_2.a("forward10DrawableResId");
        int forward30DrawableResId = a_2.a("forward30DrawableResId");
        int rewindDrawableResId = a_2.a("rewindDrawableResId");
        int rewind10DrawableResId = a_2.a("rewind10DrawableResId");
        int rewind30DrawableResId = a_2.a("rewind30DrawableResId");
        int disconnectDrawableResId = a_2.a("disconnectDrawableResId");
        NotificationOptions notificationOptions = new NotificationOptions(actionList, indices, 10000L, null, smallIconDrawableResId,
                stopLiveStreamDrawableResId, pauseDrawableResId, playDrawableResId, skipNextDrawableResId,
                skipPrevDrawableResId, forwardDrawableResId, forward10DrawableResId, forward30DrawableResId,
                rewindDrawableResId, rewind10DrawableResId, rewind30DrawableResId, disconnectDrawableResId,
                a_2.a("notificationImageSizeDimenResId"), a_2.a("castingToDeviceStringResId"),
                a_2.a("stopLiveStreamStringResId"), a_2.a("pauseStringResId"), a_2.a("playStringResId"),
                a_2.a("skipNextStringResId"), a_2.a("skipPrevStringResId"), a_2.a("forwardStringResId"),
                a_2.a("forward10StringResId"), a_2.a("forward30StringResId"), a_2.a("rewindStringResId"),
                a_2.a("rewind10StringResId"), a_2.a("rewind30StringResId"),
                a_2.a("disconnectStringResId"), null, false, false);
        // The receiver is named by a string, so the compiler will not catch a renamed or removed
        // class.
        CastMediaOptions mediaOptions = new CastMediaOptions("com.google.android.gms.cast.framework.media.MediaIntentReceiver", null, null,
                notificationOptions, false, true);


        // 0.05000000074505806 is the float 0.05f widened to double.
        return new CastOptions(appId, emptyList, false, defaultSettings, true, mediaOptions, true, 0.05000000074505806,
                false, false, false, secondEmptyList, true, 0);
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        // Returns null rather than an empty list, so callers must handle null.
        return null;
    }
}
