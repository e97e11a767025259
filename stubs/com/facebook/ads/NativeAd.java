// Stand-in for Facebook Audience Network's NativeAd, which cannot run here. A load answers at once
// as loaded, with empty creative fields; registerViewForInteraction records the views.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Stub native ad, in which hasCallToAction is always false because the call to action is empty,
 * and the four-argument registerViewForInteraction ignores mediaView, which the real ad fills with
 * its media.
 */
public class NativeAd implements Ad {
    public static final class NativeLoadAdConfig {
        final NativeAdListener listener;

        NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }

    public static final class NativeAdLoadConfigBuilder {
        private NativeAdListener listener;

        NativeAdLoadConfigBuilder() {
        }

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }

    /** The views last registered for interaction (null after unregisterView). */
    public View registeredView;
    public List<View> clickableViews;

    public NativeAd(Context context, String placementId) {
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        if (config.listener != null) config.listener.onAdLoaded(this);
    }

    public String getAdvertiserName() {
        return "";
    }

    public String getAdBodyText() {
        return "";
    }

    public String getAdCallToAction() {
        return "";
    }

    public boolean hasCallToAction() {
        return !getAdCallToAction().isEmpty();
    }

    public void registerViewForInteraction(View view, MediaView adIconView, List<View> clickableViews) {
        registeredView = view;
        this.clickableViews = clickableViews;
    }

    public void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView, List<View> clickableViews) {
        registerViewForInteraction(view, adIconView, clickableViews);
    }

    public void unregisterView() {
        registeredView = null;
        clickableViews = null;
    }
}
