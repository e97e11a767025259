package config;

/**
 * Ad unit ids and the remote redirect that the splash screen reads from the database: when it is
 * enabled, the next screen that checks it opens redirectUrl once.
 */
public final class AdUnitIds {
    public static final String APP_OPEN = "YOUR_APP_OPEN_AD_UNIT_ID";

    public static boolean redirectEnabled;
    public static boolean redirectPending;
    public static String redirectUrl;
}
