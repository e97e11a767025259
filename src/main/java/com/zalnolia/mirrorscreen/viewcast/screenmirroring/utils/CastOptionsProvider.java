package com.zalnolia.mirrorscreen.viewcast.screenmirroring.utils;

import android.content.Context;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;

import com.google.android.gms.cast.LaunchOptions;

import h6.c_2;
import h6.f;
import h6.j_2;

import i6.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the cast options from the app_id string resource and fixed notification and media
 * settings.
 */
public class CastOptionsProvider implements f {

    @Override
    public c_2 getCastOptions(Context context) {
        ArrayList emptyList = new ArrayList<>();
        LaunchOptions defaultSettings = new LaunchOptions();
        ArrayList secondEmptyList = new ArrayList<>();
        // The receiver application id comes from resources, so it can change without editing this
        // class.
        String appId = context.getString(R.string.app_id);
        List<String> actionList = i6.f.X;
        int[] indices = i6.f.Y;
        // Each resource id is looked up by its key string. The values must stay in the positions
        // the constructor below expects.
        int smallIconDrawableResId = i6.f.a_2.a("smallIconDrawableResId");
        int stopLiveStreamDrawableResId = i6.f.a_2.a("stopLiveStreamDrawableResId");
        int pauseDrawableResId = i6.f.a_2.a("pauseDrawableResId");
        int playDrawableResId = i6.f.a_2.a("playDrawableResId");
        int skipNextDrawableResId = i6.f.a_2.a("skipNextDrawableResId");
        int skipPrevDrawableResId = i6.f.a_2.a("skipPrevDrawableResId");
        int forwardDrawableResId = i6.f.a_2.a("forwardDrawableResId");
        int forward10DrawableResId = i6.f.a_2.a("forward10DrawableResId");
        int forward30DrawableResId = i6.f.a_2.a("forward30DrawableResId");
        int rewindDrawableResId = i6.f.a_2.a("rewindDrawableResId");
        int rewind10DrawableResId = i6.f.a_2.a("rewind10DrawableResId");
        int rewind30DrawableResId = i6.f.a_2.a("rewind30DrawableResId");
        int disconnectDrawableResId = i6.f.a_2.a("disconnectDrawableResId");
        i6.f notificationOptions = new i6.f(actionList, indices, 10000L, null, smallIconDrawableResId,
                stopLiveStreamDrawableResId, pauseDrawableResId, playDrawableResId, skipNextDrawableResId,
                skipPrevDrawableResId, forwardDrawableResId, forward10DrawableResId, forward30DrawableResId,
                rewindDrawableResId, rewind10DrawableResId, rewind30DrawableResId, disconnectDrawableResId,
                i6.f.a_2.a("notificationImageSizeDimenResId"), i6.f.a_2.a("castingToDeviceStringResId"),
                i6.f.a_2.a("stopLiveStreamStringResId"), i6.f.a_2.a("pauseStringResId"), i6.f.a_2.a("playStringResId"),
                i6.f.a_2.a("skipNextStringResId"), i6.f.a_2.a("skipPrevStringResId"), i6.f.a_2.a("forwardStringResId"),
                i6.f.a_2.a("forward10StringResId"), i6.f.a_2.a("forward30StringResId"), i6.f.a_2.a("rewindStringResId"),
                i6.f.a_2.a("rewind10StringResId"), i6.f.a_2.a("rewind30StringResId"),
                i6.f.a_2.a("disconnectStringResId"), null, false, false);
        // The receiver is named by a string, so the compiler will not catch a renamed or removed
        // class.
        a_2 mediaOptions = new a_2("com.google.android.gms.cast.framework.media.MediaIntentReceiver", null, null,
                notificationOptions, false, true);


        // 0.05000000074505806 is the float 0.05f widened to double.
        return new c_2(appId, emptyList, false, defaultSettings, true, mediaOptions, true, 0.05000000074505806,
                false, false, false, secondEmptyList, true, 0);
    }

    @Override
    public List<j_2> getAdditionalSessionProviders(Context context) {
        // Returns null rather than an empty list, so callers must handle null.
        return null;
    }
}
