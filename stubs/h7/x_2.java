package h7;

// Stand-in for the Cast framework's internal session state store (not served): b(code) records
// the outcome code of a store.
public class x_2 {
   public static final l6.b_2 h = new l6.b_2("SessionStateStore");
   public int code;

   public void b(int code) {
      this.code = code;
   }
}
