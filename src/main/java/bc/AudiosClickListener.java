package bc;

import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.MainHomeScreen;

/** Audios card: the ad step, then the audio folders. */
public final class AudiosClickListener implements View.OnClickListener {

    public final MainHomeScreen activity;

    public AudiosClickListener(MainHomeScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openAudio(view);
    }
}
