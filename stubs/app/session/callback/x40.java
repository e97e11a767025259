package app.session.callback;

// Stand-in for an AdMob internal (not served): takes the item the adapter hands on.
public interface x40 {
   void d(w7 item);
}
