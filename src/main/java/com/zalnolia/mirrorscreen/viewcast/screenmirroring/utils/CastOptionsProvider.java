/*
 * Supplies the Cast framework's options. The receiver application id comes from the app_id string
 * resource, and the media notification uses NotificationOptions' default actions and compact
 * indices together with the library's own icon and label resources. Media options route
 * notification actions through the library's MediaIntentReceiver, and no extra session providers
 * are added.
 */
package com.zalnolia.mirrorscreen.viewcast.screenmirroring.utils;

import android.content.Context;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;

import com.google.android.gms.cast.LaunchOptions;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions.ResourceIds;

import java.util.ArrayList;
import java.util.List;

public class CastOptionsProvider implements OptionsProvider {

    @Override
    public CastOptions getCastOptions(Context context) {
        // Passed as the first list argument to CastOptions; it is left empty.
        ArrayList emptyList = new ArrayList<>();
        LaunchOptions defaultSettings = new LaunchOptions();
        ArrayList secondEmptyList = new ArrayList<>();
        // Receiver application id that senders launch on the Cast device.
        String appId = context.getString(R.string.app_id);
        List<String> actionList = NotificationOptions.DEFAULT_ACTIONS;
        int[] indices = NotificationOptions.DEFAULT_COMPAT_ACTION_INDICES;
        // Each drawable, dimension and string id is looked up by key name through
        // ResourceIds.forKey, so the notification uses the Cast library's built-in resources
        // rather than app resources.
        int smallIconDrawableResId = ResourceIds.forKey("smallIconDrawableResId");
        int stopLiveStreamDrawableResId = ResourceIds.forKey("stopLiveStreamDrawableResId");
        int pauseDrawableResId = ResourceIds.forKey("pauseDrawableResId");
        int playDrawableResId = ResourceIds.forKey("playDrawableResId");
        int skipNextDrawableResId = ResourceIds.forKey("skipNextDrawableResId");
        int skipPrevDrawableResId = ResourceIds.forKey("skipPrevDrawableResId");
        int forwardDrawableResId = ResourceIds.forKey("forwardDrawableResId");
        int forward10DrawableResId = ResourceIds.forKey("forward10DrawableResId");
        int forward30DrawableResId = ResourceIds.forKey("forward30DrawableResId");
        int rewindDrawableResId = ResourceIds.forKey("rewindDrawableResId");
        int rewind10DrawableResId = ResourceIds.forKey("rewind10DrawableResId");
        int rewind30DrawableResId = ResourceIds.forKey("rewind30DrawableResId");
        int disconnectDrawableResId = ResourceIds.forKey("disconnectDrawableResId");
        NotificationOptions notificationOptions = new NotificationOptions(actionList, indices, 10000L, null, smallIconDrawableResId,
                stopLiveStreamDrawableResId, pauseDrawableResId, playDrawableResId, skipNextDrawableResId,
                skipPrevDrawableResId, forwardDrawableResId, forward10DrawableResId, forward30DrawableResId,
                rewindDrawableResId, rewind10DrawableResId, rewind30DrawableResId, disconnectDrawableResId,
                ResourceIds.forKey("notificationImageSizeDimenResId"), ResourceIds.forKey("castingToDeviceStringResId"),
                ResourceIds.forKey("stopLiveStreamStringResId"), ResourceIds.forKey("pauseStringResId"), ResourceIds.forKey("playStringResId"),
                ResourceIds.forKey("skipNextStringResId"), ResourceIds.forKey("skipPrevStringResId"), ResourceIds.forKey("forwardStringResId"),
                ResourceIds.forKey("forward10StringResId"), ResourceIds.forKey("forward30StringResId"), ResourceIds.forKey("rewindStringResId"),
                ResourceIds.forKey("rewind10StringResId"), ResourceIds.forKey("rewind30StringResId"),
                ResourceIds.forKey("disconnectStringResId"), null, false, false);
        // The receiver is named by its fully qualified class name as a string, so notification
        // buttons are handled by the library's own broadcast receiver.
        CastMediaOptions mediaOptions = new CastMediaOptions("com.google.android.gms.cast.framework.media.MediaIntentReceiver", null, null,
                notificationOptions, false, true);


        // Uses the Cast media options built above and the same empty LaunchOptions object created
        // at the top.
        return new CastOptions(appId, emptyList, false, defaultSettings, true, mediaOptions, true, 0.05000000074505806,
                false, false, false, secondEmptyList, true, 0);
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        // Returning null adds no session providers beyond the built-in Cast one.
        return null;
    }
}
