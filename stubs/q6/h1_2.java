package q6;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

// Stand-in for Play services' internal connection callbacks of the sign-in client (internal in
// play-services-base): connected, failed, suspended with a flag.
public interface h1_2 {
   void d(Bundle connectionHint);

   void l(ConnectionResult result);

   void m(int cause, boolean flag);
}
