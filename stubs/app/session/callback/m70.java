package app.session.callback;

// Stand-in for an AdMob internal listener (not served).
public interface m70 {
   void z(ql0 source);
}
