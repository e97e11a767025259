/*
 * Holds message fields until build(), which keeps only the detail's type.
 */
package h7;

// Stand-in for the Cast framework's internal analytics message builder (not served).
public class AnalyticsMessageBuilder {
   final String receiverSessionId;
   boolean wasSuspended;
   int reason;
   private MessageDetail detail = new MessageDetail(0);

   AnalyticsMessageBuilder(String receiverSessionId) {
      this.receiverSessionId = receiverSessionId;
   }

   public MessageDetail getDetail() {
      return detail;
   }

   public void setDetail(MessageDetail detail) {
      this.detail = detail;
   }

   public AnalyticsMessage build() {
      return new AnalyticsMessage(receiverSessionId, detail.type, wasSuspended, reason);
   }
}
