package app.session.callback;

// Stand-in for an AdMob internal (not served): the source handed to r00.
public class m00 {
}
