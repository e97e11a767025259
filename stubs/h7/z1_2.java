package h7;

// Stand-in for the Cast framework's internal analytics message (not served).
public class z1_2 {
   public final String session;
   public final int detail;
   public final boolean flag;
   public final int reason;

   z1_2(String session, int detail, boolean flag, int reason) {
      this.session = session;
      this.detail = detail;
      this.flag = flag;
      this.reason = reason;
   }
}
