// Stand-in for the Google Cast framework's CastMediaOptions (obfuscated i6.a_2), which cannot run
// here. The stand-in shows no media notification, so the options are only accepted.
package i6;

public class a_2 {
    public a_2(String mediaIntentReceiverClassName, String expandedControllerActivityClassName, Object imagePicker,
               f notificationOptions, boolean disableRemoteControlNotification, boolean mediaSessionEnabled) {
    }
}
