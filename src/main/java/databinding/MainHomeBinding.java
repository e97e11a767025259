/*
 * Holds the home screen's root, route button, ad frames and help icon as final fields, filled only
 * by the constructor.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;

/** Views of activity_mainhome that MainHomeScreen binds. */
public final class MainHomeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MediaRouteButton castButton;
    public final FrameLayout mainActivityBottomAdsLayout;
    public final FrameLayout middleNativeAd;
    public final ImageView openHelp;
    public final FrameLayout topNativeAds;

    public MainHomeBinding(LinearLayout rootView, MediaRouteButton castButton, FrameLayout mainActivityBottomAdsLayout,
                           FrameLayout middleNativeAd, ImageView openHelp, FrameLayout topNativeAds) {
        this.rootView = rootView;
        this.castButton = castButton;
        this.mainActivityBottomAdsLayout = mainActivityBottomAdsLayout;
        this.middleNativeAd = middleNativeAd;
        this.openHelp = openHelp;
        this.topNativeAds = topNativeAds;
    }

    /**
     * getRoot returns the root typed as View, unlike the image, video and player bindings, which
     * narrow it; callers that need a LinearLayout use rootView.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
