package listeners;

import android.content.Intent;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.MainHomeScreen;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.SplashScreen;

import config.AdUnitIds;

/**
 * The splash's listener on the database node "API": keeps the remote redirect for the screens
 * that check it, starts loading the interstitial, then goes on to the home screen when location is
 * granted or asks for it.
 */
public final class RemoteConfigListener implements ValueEventListener {

    public final SplashScreen splash;

    public RemoteConfigListener(SplashScreen splash) {
        this.splash = splash;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        AdUnitIds.redirectEnabled = Boolean.TRUE.equals(snapshot.child("redirectEnabled").getValue());
        Object url = snapshot.child("redirectUrl").getValue();
        AdUnitIds.redirectUrl = url == null ? null : url.toString();
        if (AdUnitIds.redirectEnabled) {
            AdUnitIds.redirectPending = true;
        }
        proceed();
    }

    @Override
    public void onCancelled(DatabaseError error) {
        // Without the remote values the splash still goes on.
        proceed();
    }

    private void proceed() {
        splash.interstitialAdLoader.loadInterstitial(splash);
        if (splash.hasLocationPermissions()) {
            splash.startActivity(new Intent(splash, MainHomeScreen.class));
        } else {
            splash.showLocationPermissionDialog(splash);
        }
    }
}
