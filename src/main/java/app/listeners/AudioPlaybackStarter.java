/*
 * Ad callback that opens VideoActivity for the audio item chosen before casting began, reaching
 * the activity through the owning AudiosFolderSessionListener.
 */
package app.listeners;

import android.content.Intent;

import ads.ActionCallback;

import app.mirror.DialogUtils;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.VideoActivity;

public final class AudioPlaybackStarter implements ActionCallback {

    public final AudiosFolderSessionListener owner;

    public AudioPlaybackStarter(AudiosFolderSessionListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onAction() {
        // pendingPosition is held as text, so Integer.parseInt throws NumberFormatException unless
        // it is a decimal integer; the owner builds this callback only after checking that it is
        // non-null.
        owner.activity.startActivity(new Intent(owner.activity.self, VideoActivity.class).putExtra("AUDIO_NUMBER", Integer.parseInt(DialogUtils.pendingPosition)));
    }
}
