/*
 * Starts the audio folder screen from the home screen when run. As an ActionCallback,
 * NativeAdManager.showInterstitialAd runs it at once when no interstitial is loaded, or holds it
 * until runPendingAction.
 */
package app.listeners;

import android.content.Intent;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.MainHomeScreen;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.screenAudioActivity;

import ads.ActionCallback;

/** After the ad step: the audio folders. */
public final class HomeOpenAudiosCallback implements ActionCallback {

    public final MainHomeScreen activity;

    public HomeOpenAudiosCallback(MainHomeScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.startActivity(new Intent(activity, screenAudioActivity.class));
    }
}
