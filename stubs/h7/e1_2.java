package h7;

// Stand-in for the Cast framework's internal analytics session state (not served): a receiver app
// id, metrics id, analytics session id c, event sequence number, receiver session id e, device
// capabilities and model, start type i, and whether the app was in the background.
public class e1_2 {
   // The analytics session id the next new state takes.
   public static long k = 1L;
   public final boolean h;
   public String a = "", b = "", e = "", g = "";
   public long c;
   public int d, f, i;

   public e1_2(boolean appBackgrounded) {
      this.h = appBackgrounded;
      this.c = k;
   }
}
