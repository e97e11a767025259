// Stand-in for Google Mobile Ads' LoadAdError, which cannot run here. Made only when a test sets
// AppOpenAd.failNextLoad.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
