// Stand-in for Google Mobile Ads' OnInitializationCompleteListener, which cannot run here.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
