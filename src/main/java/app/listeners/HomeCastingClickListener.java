package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.MainHomeScreen;

/**
 * Screen-mirroring card: the phone mirrors its screen through the system's Cast screen, so this
 * opens it (the wireless settings where a device has no Cast screen).
 */
public final class HomeCastingClickListener implements View.OnClickListener {

    public final MainHomeScreen activity;

    public HomeCastingClickListener(MainHomeScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            activity.startActivity(new Intent(Settings.ACTION_CAST_SETTINGS));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
        }
    }
}
