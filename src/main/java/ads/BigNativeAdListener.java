/*
 * Fills a FrameLayout with the large native ad layout when the loader's bigNativeAd reports that
 * it has loaded. The listener holds the loader, the activity used to inflate views and the
 * container that receives the ad. Unlike the banner and unified listeners, it also binds a large
 * media view next to the icon. Every other callback is empty, including onError, so a failed load
 * leaves the container unchanged and logs nothing.
 */
package ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;

import java.util.ArrayList;
import java.util.List;

public final class BigNativeAdListener implements NativeAdListener {

    public final void onAdLoaded(Ad ad) {
        // Reads the field at callback time, so the loader must already hold this NativeAd when the
        // load completes.
        NativeAd nativeAd = this.loader.bigNativeAd;
        // Loads of any other ad, or a null field, are ignored.
        if (nativeAd != null && nativeAd == ad) {
            // Clears earlier view registration before the new layout is bound.
            nativeAd.unregisterView();
            // Null parent: the layout is attached only by the addView call that follows.
            View adLayout = LayoutInflater.from(activity).inflate(R.layout.fbbignative, null);
            // Add the ad view to your activity layout
            container.removeAllViews();
            container.addView(adLayout);


            // Create native UI using the ad metadata.
            MediaView nativeAdIcon = (MediaView) adLayout.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = (TextView) adLayout.findViewById(R.id.native_ad_title);
            // The large media view; it is not in the clickable list, but it is passed to
            // registerViewForInteraction.
            MediaView nativeAdMedia = (MediaView) adLayout.findViewById(R.id.native_ad_media);
            TextView nativeAdBody = (TextView) adLayout.findViewById(R.id.native_ad_body);
            TextView nativeAdCallToAction = (TextView) adLayout.findViewById(R.id.native_ad_call_to_action);

            // Set the Text.
            nativeAdTitle.setText(nativeAd.getAdvertiserName());
            nativeAdBody.setText(nativeAd.getAdBodyText());
            // An ad with no call to action keeps the button's space but hides it.
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

            // Create a list of clickable views
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdBody);
            clickableViews.add(nativeAdCallToAction);
            clickableViews.add(nativeAdIcon);

            // The three-view overload binds the main media view and the icon separately; only
            // title, body, button and icon are registered as clickable.
            nativeAd.registerViewForInteraction(adLayout, nativeAdMedia, nativeAdIcon, clickableViews);
        }

    }

    /**
     * All three references are kept for the listener's lifetime; activity serves only as the
     * inflation context.
     */
    public BigNativeAdListener(InterstitialAdLoader loader, Activity activity, FrameLayout container) {
        this.loader = loader;
        this.activity = activity;
        this.container = container;
    }


    /**
     * Failures are ignored completely; the container keeps whatever it showed before.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    public final Activity activity;
    public final FrameLayout container;
    public final InterstitialAdLoader loader;
}
