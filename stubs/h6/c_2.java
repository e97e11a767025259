// Stand-in for the Google Cast framework's CastOptions (obfuscated h6.c_2), which cannot run
// here. Only the receiver application id is used (by the cast button's route selector).
package h6;

import com.google.android.gms.cast.LaunchOptions;

import java.util.List;

public class c_2 {
    private final String receiverApplicationId;

    public c_2(String receiverApplicationId, List<String> supportedNamespaces, boolean stopReceiverApplicationWhenEndingSession,
               LaunchOptions launchOptions, boolean resumeSavedSession, i6.a_2 castMediaOptions,
               boolean enableReconnectionService, double volumeDeltaBeforeIceCreamSandwich, boolean enableIpv6Support,
               boolean outputSwitcherEnabled, boolean remoteToLocalEnabled, List<String> routeFeatures,
               boolean sessionTransferEnabled, int flags) {
        this.receiverApplicationId = receiverApplicationId;
    }

    public String getReceiverApplicationId() {
        return receiverApplicationId;
    }
}
