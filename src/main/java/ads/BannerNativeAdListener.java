/*
 * Shows a Facebook Audience Network native ad inside a given FrameLayout once that ad finishes
 * loading. The listener is built with the loader that holds the banner native ad, the host
 * activity and the target container. onAdLoaded reads the loader's bannerNativeAd and draws only
 * when that field is the very ad reporting the load. Drawing inflates the banner layout, replaces
 * the container's content, fills in the advertiser name, body and call-to-action, and registers
 * the views for clicks. Load errors are only logged, and the other callbacks do nothing.
 */
package ads;

import android.app.Activity;
import android.util.Log;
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

public final class BannerNativeAdListener implements NativeAdListener {

    public final void onAdLoaded(Ad ad) {
        Log.e("faceboook AdLoaded", "FaceBook adLoaded==" + ad);
        NativeAd nativead = this.loader.bannerNativeAd;
        // Identity check: a callback from any other NativeAd, or a load that lands while the
        // loader field is null or already replaced, draws nothing.
        if (nativead != null && nativead == ad) {
            // Detaches whatever view the ad was registered with earlier, so the freshly inflated
            // layout becomes its only registered view.
            nativead.unregisterView();
            // Inflated with no parent; the view joins the hierarchy only through addView below.
            View adLayout = LayoutInflater.from(activity).inflate(R.layout.fbbannernative, null);
            // Add the ad view to your activity layout
            container.removeAllViews();
            container.addView(adLayout);


            // Create native UI using the ad metadata.
            MediaView nativeAdIcon = (MediaView) adLayout.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = (TextView) adLayout.findViewById(R.id.native_ad_title);
            TextView nativeAdBody = (TextView) adLayout.findViewById(R.id.native_ad_body);
            TextView nativeAdCallToAction = (TextView) adLayout.findViewById(R.id.native_ad_call_to_action);

            // Set the Text.
            nativeAdTitle.setText(nativead.getAdvertiserName());
            nativeAdBody.setText(nativead.getAdBodyText());
            // INVISIBLE, not GONE, keeps the button's space in the layout when the ad has no call
            // to action; the text is set either way.
            nativeAdCallToAction.setVisibility(nativead.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativead.getAdCallToAction());

            // Create a list of clickable views
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdBody);
            clickableViews.add(nativeAdCallToAction);
            clickableViews.add(nativeAdIcon);

            // This overload passes the icon MediaView and no separate media view, so the banner
            // shows no main image; only the four listed views react to taps.
            nativead.registerViewForInteraction(adLayout, nativeAdIcon, clickableViews);

        }

    }

    public final Activity activity;
    public final FrameLayout container;
    public final InterstitialAdLoader loader;


    /**
     * Draws only if loader.bannerNativeAd is the ad this listener is attached to.
     */
    public BannerNativeAdListener(InterstitialAdLoader loader, Activity activity, FrameLayout container) {
        this.loader = loader;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Nothing else happens on failure: the container keeps its previous content and no reload
        // is started.
        Log.e("faceboook Failes", "FaceBook Native==" + adError);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
