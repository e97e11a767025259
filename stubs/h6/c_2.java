// Stand-in for the Google Cast framework's CastOptions (obfuscated h6.c_2), which cannot run
// here. Only the receiver application id is used (by the cast button's route selector); the
// media options are kept as given.
package h6;

import com.google.android.gms.cast.LaunchOptions;

import java.util.List;

public class c_2 {
    private final String receiverApplicationId;
    private final i6.a_2 castMediaOptions;

    public c_2(String receiverApplicationId, List<String> supportedNamespaces, boolean stopReceiverApplicationWhenEndingSession,
               LaunchOptions launchOptions, boolean resumeSavedSession, i6.a_2 castMediaOptions,
               boolean enableReconnectionService, double volumeDeltaBeforeIceCreamSandwich, boolean enableIpv6Support,
               boolean outputSwitcherEnabled, boolean remoteToLocalEnabled, List<String> routeFeatures,
               boolean sessionTransferEnabled, int flags) {
        this.receiverApplicationId = receiverApplicationId;
        this.castMediaOptions = castMediaOptions;
    }

    public String getReceiverApplicationId() {
        return receiverApplicationId;
    }

    public i6.a_2 getCastMediaOptions() {
        return castMediaOptions;
    }
}
