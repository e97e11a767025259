// Stand-in for Google Mobile Ads' LoadAdError, which cannot run here. The stand-in's loads never
// fail, so none is made.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
