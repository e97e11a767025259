package app.session.callback;

// Stand-in for an AdMob internal (not served): holds the current result.
public class ResultHolder {
   public in0 result;
}
