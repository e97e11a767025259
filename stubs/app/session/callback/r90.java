package app.session.callback;

// Stand-in for an AdMob internal interface (not served): a no-argument callback.
public interface r90 {
   void zza();
}
