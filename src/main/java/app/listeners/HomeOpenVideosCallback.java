/*
 * Starts VideoMainActivity from the home screen when run. NativeAdManager.showInterstitialAd calls
 * it directly when no interstitial is loaded, or keeps it in pendingAction for runPendingAction.
 */
package app.listeners;

import android.content.Intent;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.MainHomeScreen;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.VideoMainActivity;

import ads.ActionCallback;

/** After the ad step: the video folders. */
public final class HomeOpenVideosCallback implements ActionCallback {

    public final MainHomeScreen activity;

    public HomeOpenVideosCallback(MainHomeScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.startActivity(new Intent(activity, VideoMainActivity.class));
    }
}
