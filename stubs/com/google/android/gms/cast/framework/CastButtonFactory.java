// Stand-in for the Google Cast framework's CastButtonFactory, which cannot run here. It gives a
// media-route button (or the menu's MediaRouteActionProvider item) a route selector for Cast
// devices running the app's receiver.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.view.MenuItemCompat;
import androidx.mediarouter.app.MediaRouteActionProvider;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaRouteSelector;

import com.google.android.gms.cast.CastMediaControlIntent;

public final class CastButtonFactory {
    private CastButtonFactory() {
    }

    public static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
        button.setRouteSelector(selector(context));
    }

    // The menu's item with this id must have a MediaRouteActionProvider; null if it has none.
    public static MenuItem setUpMediaRouteButton(Context context, Menu menu, int menuResourceId) {
        MenuItem item = menu.findItem(menuResourceId);
        if (item != null && MenuItemCompat.getActionProvider(item) instanceof MediaRouteActionProvider) {
            ((MediaRouteActionProvider) MenuItemCompat.getActionProvider(item)).setRouteSelector(selector(context));
            return item;
        }
        return null;
    }

    private static MediaRouteSelector selector(Context context) {
        CastOptions options = CastContext.getSharedInstance(context).castOptions;
        String appId = options == null || options.getReceiverApplicationId() == null
                ? CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID : options.getReceiverApplicationId();
        return new MediaRouteSelector.Builder().addControlCategory(CastMediaControlIntent.categoryForCast(appId)).build();
    }
}
