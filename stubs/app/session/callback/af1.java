package app.session.callback;

// Stand-in for an AdMob internal interface (not served): a result callback.
public interface af1 {
   void a(Object result);
}
