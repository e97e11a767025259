/*
 * Holds the eighteen views of the local player screen as final fields, filled from the constructor
 * in declaration order; nothing is looked up or checked here. getRoot hands back the
 * ConstraintLayout passed as rootView. mediaConstraintLayout is a separate field from rootView,
 * and the two are not tied together here.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** Views of activity_local_player_hs that LocalPlayerActivity binds. */
public final class PlayerLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView audioThumbnail;
    public final ImageView backButton;
    /**
     * bottomBanner is a FrameLayout, a container into which another view can be added at run time.
     */
    public final FrameLayout bottomBanner;
    public final MaterialButton btnStop;
    public final SeekBar durationSeekbar;
    public final ImageView ivPlayPause;
    public final ImageView ivSkipNext;
    public final ImageView ivSkipPrevious;
    public final ConstraintLayout mediaConstraintLayout;
    public final View shade;
    /**
     * toolbar is the AppCompat Toolbar, so it can be set as the support action bar of an
     * AppCompatActivity.
     */
    public final Toolbar toolbar;
    public final View topSimpleLine;
    public final TextView tvEndText;
    public final TextView tvMode;
    public final TextView tvStartText;
    public final TextView tvVideoTitle;
    /**
     * videoView is the platform VideoView. This binding has no volume seek bar or cast button,
     * unlike the video cast screen binding.
     */
    public final VideoView videoView;

    public PlayerLayoutBinding(ConstraintLayout rootView, ImageView audioThumbnail, ImageView backButton,
                               FrameLayout bottomBanner, MaterialButton btnStop, SeekBar durationSeekbar,
                               ImageView ivPlayPause, ImageView ivSkipNext, ImageView ivSkipPrevious,
                               ConstraintLayout mediaConstraintLayout, View shade, Toolbar toolbar, View topSimpleLine,
                               TextView tvEndText, TextView tvMode, TextView tvStartText, TextView tvVideoTitle,
                               VideoView videoView) {
        this.rootView = rootView;
        this.audioThumbnail = audioThumbnail;
        this.backButton = backButton;
        this.bottomBanner = bottomBanner;
        this.btnStop = btnStop;
        this.durationSeekbar = durationSeekbar;
        this.ivPlayPause = ivPlayPause;
        this.ivSkipNext = ivSkipNext;
        this.ivSkipPrevious = ivSkipPrevious;
        this.mediaConstraintLayout = mediaConstraintLayout;
        this.shade = shade;
        this.toolbar = toolbar;
        this.topSimpleLine = topSimpleLine;
        this.tvEndText = tvEndText;
        this.tvMode = tvMode;
        this.tvStartText = tvStartText;
        this.tvVideoTitle = tvVideoTitle;
        this.videoView = videoView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
