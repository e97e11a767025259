package h7;

import com.google.android.gms.cast.internal.Logger;

// Stand-in for the Cast framework's internal session state store (not served): b(code) records
// the outcome code of a store.
public class x_2 {
   public static final Logger h = new Logger("SessionStateStore");
   public int code;

   public void b(int code) {
      this.code = code;
   }
}
