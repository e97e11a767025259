package app.session.callback;

// Stand-in for an AdMob internal (not served): the source handed to m70.
public class ql0 {
}
