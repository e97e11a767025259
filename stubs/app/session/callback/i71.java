package app.session.callback;

// Stand-in for an AdMob internal interface (not served): a result callback.
public interface i71 {
   void a(Object result);
}
