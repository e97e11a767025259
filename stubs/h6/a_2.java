// Stand-in for the Google Cast framework's CastButtonFactory (obfuscated h6.a_2), which cannot
// run here. It gives a media-route button (or the menu's MediaRouteActionProvider item) a route
// selector for Cast devices running the app's receiver.
package h6;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.view.MenuItemCompat;
import androidx.mediarouter.app.MediaRouteActionProvider;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaRouteSelector;

import com.google.android.gms.cast.CastMediaControlIntent;

public final class a_2 {
    private a_2() {
    }

    public static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
        button.setRouteSelector(selector(context));
    }

    // setUpMediaRouteButton(Context, MediaRouteButton)
    public static void b(Context context, MediaRouteButton button) {
        setUpMediaRouteButton(context, button);
    }

    // setUpMediaRouteButton(Context, Menu, int): the item id was folded away, so the menu's
    // MediaRouteActionProvider item is looked up; null if the menu has none.
    public static MenuItem a(Context context, Menu menu) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (MenuItemCompat.getActionProvider(item) instanceof MediaRouteActionProvider) {
                ((MediaRouteActionProvider) MenuItemCompat.getActionProvider(item)).setRouteSelector(selector(context));
                return item;
            }
        }
        return null;
    }

    private static MediaRouteSelector selector(Context context) {
        c_2 options = b_2.getSharedInstance(context).castOptions;
        String appId = options == null || options.getReceiverApplicationId() == null
                ? CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID : options.getReceiverApplicationId();
        return new MediaRouteSelector.Builder().addControlCategory(CastMediaControlIntent.categoryForCast(appId)).build();
    }
}
