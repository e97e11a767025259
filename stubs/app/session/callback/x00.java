package app.session.callback;

// Stand-in for an AdMob internal (not served): the source handed to tq.
public class x00 {
}
