package h7;

// Stand-in for the Cast framework's internal analytics message factory (not served).
public class AnalyticsMessageFactory {
   // A builder for a message about the analytics session's receiver session.
   public AnalyticsMessageBuilder newBuilder(ApplicationAnalyticsSession session) {
      return new AnalyticsMessageBuilder(session.receiverSessionId);
   }

   // A message about the analytics session with a reason code.
   public AnalyticsMessage messageWithReason(ApplicationAnalyticsSession session, int reason) {
      AnalyticsMessageBuilder builder = newBuilder(session);
      builder.reason = reason;
      return builder.build();
   }

   // Sets whether the session resumed after a suspension.
   public static void setWasSuspended(AnalyticsMessageBuilder builder, boolean wasSuspended) {
      builder.wasSuspended = wasSuspended;
   }
}
