package app.session.callback;

// Stand-in for an AdMob internal (not served): a result that is started with b() once stored.
public interface in0 {
   void b();
}
