package app.session.callback;

// Stand-in for an AdMob internal (not served): the object told by the adapter's tag 7.
public interface m80 {
   void zzX();
}
