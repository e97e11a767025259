package h7;

// Stand-in for the Cast framework's internal analytics message (not served).
public class AnalyticsMessage {
   public final String receiverSessionId;
   public final int detail;
   public final boolean wasSuspended;
   public final int reason;

   AnalyticsMessage(String receiverSessionId, int detail, boolean wasSuspended, int reason) {
      this.receiverSessionId = receiverSessionId;
      this.detail = detail;
      this.wasSuspended = wasSuspended;
      this.reason = reason;
   }
}
