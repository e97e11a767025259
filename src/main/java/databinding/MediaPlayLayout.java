/*
 * Inflates activity_media_play with no parent and keeps just its root; inflate is the only way to
 * get one, since the constructor is private.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;

/** Binding of activity_media_play, the file list of a folder. */
public final class MediaPlayLayout {
    public final View rootView;

    private MediaPlayLayout(View rootView) {
        this.rootView = rootView;
    }

    public static MediaPlayLayout inflate(LayoutInflater inflater) {
        return new MediaPlayLayout(inflater.inflate(R.layout.activity_media_play, null, false));
    }
}
