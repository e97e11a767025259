// Stand-in for Google Mobile Ads' InitializationStatus, which cannot run here. The app reads
// nothing from it.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
