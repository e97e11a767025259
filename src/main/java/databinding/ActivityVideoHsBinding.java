/*
 * Groups the views of the video cast controller screen into final fields: playback buttons,
 * duration and volume seek bars, time and title texts, and the route button. The constructor takes
 * them in field order and stores them as given, with no null check. An argument passed in the
 * wrong position lands silently in a field of the same type; tvStartText and tvEndText, for
 * example, are both TextView. getRoot returns the ConstraintLayout passed as rootView.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

/** Views of activity_video_hs that VideoActivity binds. */
public final class ActivityVideoHsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView backButton;
    /**
     * bottomSimpleLine, shade and topSimpleLine are plain View fields, so code using them can rely
     * only on View methods.
     */
    public final View bottomSimpleLine;
    public final MaterialButton btnStop;
    public final MediaRouteButton castButton;
    public final ConstraintLayout clVolumeDown;
    public final ConstraintLayout clVolumeUp;
    public final SeekBar durationSeekbar;
    public final ImageView ivPlayPause;
    /**
     * ivSelectedImage is a RoundedImageView from the makeramen library, unlike the plain ImageView
     * of the same name in the image screen binding.
     */
    public final RoundedImageView ivSelectedImage;
    public final ImageView ivSkipNext;
    public final ImageView ivSkipPrevious;
    public final View shade;
    public final View topSimpleLine;
    public final TextView tvEndText;
    public final TextView tvMode;
    public final TextView tvModeTitle;
    public final TextView tvStartText;
    public final TextView tvVideoTitle;
    public final SeekBar volumeSeekBar;

    public ActivityVideoHsBinding(ConstraintLayout rootView, ImageView backButton, View bottomSimpleLine,
                                  MaterialButton btnStop, MediaRouteButton castButton, ConstraintLayout clVolumeDown,
                                  ConstraintLayout clVolumeUp, SeekBar durationSeekbar, ImageView ivPlayPause,
                                  RoundedImageView ivSelectedImage, ImageView ivSkipNext, ImageView ivSkipPrevious,
                                  View shade, View topSimpleLine, TextView tvEndText, TextView tvMode,
                                  TextView tvModeTitle, TextView tvStartText, TextView tvVideoTitle,
                                  SeekBar volumeSeekBar) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.bottomSimpleLine = bottomSimpleLine;
        this.btnStop = btnStop;
        this.castButton = castButton;
        this.clVolumeDown = clVolumeDown;
        this.clVolumeUp = clVolumeUp;
        this.durationSeekbar = durationSeekbar;
        this.ivPlayPause = ivPlayPause;
        this.ivSelectedImage = ivSelectedImage;
        this.ivSkipNext = ivSkipNext;
        this.ivSkipPrevious = ivSkipPrevious;
        this.shade = shade;
        this.topSimpleLine = topSimpleLine;
        this.tvEndText = tvEndText;
        this.tvMode = tvMode;
        this.tvModeTitle = tvModeTitle;
        this.tvStartText = tvStartText;
        this.tvVideoTitle = tvVideoTitle;
        this.volumeSeekBar = volumeSeekBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
