package app.session.callback;

// Stand-in for an AdMob internal (not served): holds the current result x.
public class d71 {
   public in0 x;
}
