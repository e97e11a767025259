package app.session.callback;

// Stand-in for an AdMob internal (not served): an item handed to x40.
public class w7 {
}
