package app.session.callback;

// Stand-in for an AdMob internal listener (not served): told an ad error code.
public interface jf {
   void zzb(int code);
}
