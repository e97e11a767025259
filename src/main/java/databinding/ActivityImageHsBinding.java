/*
 * Holds the eight views of the image preview screen, root included, so the activity reaches them
 * through fields instead of lookups. The constructor only stores each argument and looks nothing
 * up, so whoever builds the binding must pass the matching views in order.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Views of activity_image_hs that ImageActivity binds. */
public final class ActivityImageHsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MediaRouteButton castButton;
    public final ImageView ivCastToTV;
    public final ImageView ivSelectedImage;
    public final RecyclerView recyclerView;
    public final Toolbar toolbarImagePreview;
    public final FrameLayout topNativeAds;
    public final TextView tvCurrentPhotoNumber;

    public ActivityImageHsBinding(LinearLayout rootView, MediaRouteButton castButton, ImageView ivCastToTV,
                           ImageView ivSelectedImage, RecyclerView recyclerView, Toolbar toolbarImagePreview,
                           FrameLayout topNativeAds, TextView tvCurrentPhotoNumber) {
        this.rootView = rootView;
        this.castButton = castButton;
        this.ivCastToTV = ivCastToTV;
        this.ivSelectedImage = ivSelectedImage;
        this.recyclerView = recyclerView;
        this.toolbarImagePreview = toolbarImagePreview;
        this.topNativeAds = topNativeAds;
        this.tvCurrentPhotoNumber = tvCurrentPhotoNumber;
    }

    /**
     * getRoot narrows the ViewBinding return type to LinearLayout, so callers can use the root's
     * layout methods without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
