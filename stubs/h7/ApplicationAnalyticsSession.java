package h7;

// Stand-in for the Cast framework's internal analytics session state (not served): a receiver app
// id, metrics id, analytics session id, event sequence number, receiver session id, device
// capabilities and model, start type, and whether the app was in the background.
public class ApplicationAnalyticsSession {
   // The analytics session id the next new session takes.
   public static long nextSessionId = 1L;
   public final boolean appBackgrounded;
   public String applicationId = "", receiverMetricsId = "", receiverSessionId = "", deviceModelName = "";
   public long analyticsSessionId;
   public int eventSequenceNumber, deviceCapabilities, sessionStartType;

   public ApplicationAnalyticsSession(boolean appBackgrounded) {
      this.appBackgrounded = appBackgrounded;
      this.analyticsSessionId = nextSessionId;
   }
}
