package q6;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

// Stand-in for Play services' internal client of the sign-in flow (internal in
// play-services-base): lock A guards the recorded result y, the suspension flag z and the peer r.
public class s {
   public final Lock A = new ReentrantLock();
   public ConnectionResult y;
   public boolean z;
   public final Peer r;

   public interface Peer {
      void w(int cause);
   }

   public s(Peer r) {
      this.r = r;
   }

   // Goes on with the recorded result; the stand-in has nothing further to connect.
   public static void k(s client) {
   }

   // The suspension is reported: the recorded result is forgotten.
   public static void j(s client, int cause, boolean flag) {
      client.y = null;
   }
}
