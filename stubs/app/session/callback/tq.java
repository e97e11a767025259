package app.session.callback;

// Stand-in for an AdMob internal listener (not served).
public interface tq {
   void R(x00 source);
}
