package app.session.callback;

// Stand-in for an AdMob internal interface (not served): runs one event on a listener.
public interface ml0 {
   void zza(Object listener);
}
