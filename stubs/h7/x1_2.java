package h7;

// Stand-in for the Cast framework's internal analytics message builder (not served).
public class x1_2 {
   final String session;
   boolean flag;
   int reason;
   private q1_2 details = new q1_2(0);

   x1_2(String session) {
      this.session = session;
   }

   public q1_2 g() {
      return details;
   }

   public void h(q1_2 details) {
      this.details = details;
   }

   public z1_2 b() {
      return new z1_2(session, details.type, flag, reason);
   }
}
