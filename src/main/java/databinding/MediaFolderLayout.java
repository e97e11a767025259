package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;

/** Binding of activity_media_folder, the folder grid of the image, video and audio folder screens. */
public final class MediaFolderLayout implements ViewBinding {
    public final View rootView;

    private MediaFolderLayout(View rootView) {
        this.rootView = rootView;
    }

    public static MediaFolderLayout inflate(LayoutInflater inflater) {
        return new MediaFolderLayout(inflater.inflate(R.layout.activity_media_folder, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
