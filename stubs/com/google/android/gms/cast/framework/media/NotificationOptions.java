// Stand-in for the Google Cast framework's NotificationOptions, which cannot run here. The
// stand-in shows no notification and has no notification resources, so the options are only
// accepted and every resource id looks up as 0.
package com.google.android.gms.cast.framework.media;

import java.util.Arrays;
import java.util.List;

public class NotificationOptions {
    public static final List<String> DEFAULT_ACTIONS = Arrays.asList(
            "com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK",
            "com.google.android.gms.cast.framework.action.STOP_CASTING");
    public static final int[] DEFAULT_COMPAT_ACTION_INDICES = {0, 1};

    // The resource-id lookup by key
    public static final class ResourceIds {
        private ResourceIds() {
        }

        public static int forKey(String key) {
            return 0;
        }
    }

    public NotificationOptions(List<String> actions, int[] compatActionIndices, long skipStepMs, String targetActivityClassName,
             int smallIcon, int stopLiveStreamIcon, int pauseIcon, int playIcon, int skipNextIcon, int skipPrevIcon,
             int forwardIcon, int forward10Icon, int forward30Icon, int rewindIcon, int rewind10Icon, int rewind30Icon,
             int disconnectIcon, int imageSizeDimen, int castingToDeviceString, int stopLiveStreamString,
             int pauseString, int playString, int skipNextString, int skipPrevString, int forwardString,
             int forward10String, int forward30String, int rewindString, int rewind10String, int rewind30String,
             int disconnectString, Object actionsProvider, boolean option1, boolean option2) {
    }
}
