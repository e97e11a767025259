package app.session.callback;

// Stand-in for an AdMob internal listener (not served).
public interface nk0 {
   void d(Object value);
}
