package app.session.callback;

// Stand-in for an AdMob internal interface (not served): hands an item on.
public interface ra_2 {
   void e(w7 item);
}
