package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.MainHomeScreen;

/** Games icon: the app has no games of its own, so it opens the store's games page. */
public final class HomeGamesClickListener implements View.OnClickListener {

    public final MainHomeScreen activity;

    public HomeGamesClickListener(MainHomeScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/category/GAME")));
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
