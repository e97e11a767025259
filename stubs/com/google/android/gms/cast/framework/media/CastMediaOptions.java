// Stand-in for the Google Cast framework's CastMediaOptions, which cannot run here. The stand-in
// shows no media notification, so the options are only accepted.
package com.google.android.gms.cast.framework.media;

public class CastMediaOptions {
    public CastMediaOptions(String mediaIntentReceiverClassName, String expandedControllerActivityClassName, Object imagePicker,
               NotificationOptions notificationOptions, boolean disableRemoteControlNotification, boolean mediaSessionEnabled) {
    }
}
