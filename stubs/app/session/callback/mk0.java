package app.session.callback;

// Stand-in for an AdMob internal (not served): its field q carries the value f0 handed to nk0.
public class mk0 {
   public final Holder q;

   public mk0(Object f0) {
      this.q = new Holder(f0);
   }

   public static class Holder {
      public final Object f0;

      Holder(Object f0) {
         this.f0 = f0;
      }
   }
}
