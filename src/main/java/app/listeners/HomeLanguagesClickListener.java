/*
 * Starts the language screen with an explicit intent whose context is the home screen. Unlike the
 * cards that call the home screen's open methods, it starts the screen itself and runs nothing
 * first.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.HSLanguagesActivity;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.MainHomeScreen;

/** Languages icon: the language list. */
public final class HomeLanguagesClickListener implements View.OnClickListener {

    public final MainHomeScreen activity;

    public HomeLanguagesClickListener(MainHomeScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, HSLanguagesActivity.class));
    }
}
