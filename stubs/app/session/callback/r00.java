package app.session.callback;

// Stand-in for an AdMob internal listener (not served).
public interface r00 {
   void E2(m00 source);
}
