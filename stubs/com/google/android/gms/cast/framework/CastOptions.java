// Stand-in for the Google Cast framework's CastOptions, which cannot run here. Only the receiver
// application id is used (by the cast button's route selector); the media options are kept as
// given.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;

import java.util.List;

public class CastOptions {
    private final String receiverApplicationId;
    private final CastMediaOptions castMediaOptions;

    public CastOptions(String receiverApplicationId, List<String> supportedNamespaces, boolean stopReceiverApplicationWhenEndingSession,
               LaunchOptions launchOptions, boolean resumeSavedSession, CastMediaOptions castMediaOptions,
               boolean enableReconnectionService, double volumeDeltaBeforeIceCreamSandwich, boolean enableIpv6Support,
               boolean outputSwitcherEnabled, boolean remoteToLocalEnabled, List<String> routeFeatures,
               boolean sessionTransferEnabled, int flags) {
        this.receiverApplicationId = receiverApplicationId;
        this.castMediaOptions = castMediaOptions;
    }

    public String getReceiverApplicationId() {
        return receiverApplicationId;
    }

    public CastMediaOptions getCastMediaOptions() {
        return castMediaOptions;
    }
}
