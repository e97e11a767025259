package q6;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

// Stand-in for Play services' internal client of the sign-in flow (internal in
// play-services-base): lock guards the recorded result, the suspended flag and the peer.
public class SignInFlowClient {
   public final Lock lock = new ReentrantLock();
   public ConnectionResult result;
   public boolean suspended;
   public final Peer peer;

   public interface Peer {
      void onSuspended(int cause);
   }

   public SignInFlowClient(Peer peer) {
      this.peer = peer;
   }

   // Goes on with the recorded result; the stand-in has nothing further to connect.
   public static void continueConnecting(SignInFlowClient client) {
   }

   // The suspension is reported: the recorded result is forgotten.
   public static void reportSuspension(SignInFlowClient client, int cause, boolean flag) {
      client.result = null;
   }
}
