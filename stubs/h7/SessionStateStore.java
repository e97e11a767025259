package h7;

import com.google.android.gms.cast.internal.Logger;

// Stand-in for the Cast framework's internal session state store (not served): setResult(code)
// records the outcome code of a store.
public class SessionStateStore {
   public static final Logger LOGGER = new Logger("SessionStateStore");
   public int code;

   public void setResult(int code) {
      this.code = code;
   }
}
