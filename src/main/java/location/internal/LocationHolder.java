/*
 * Notifier that gives one fixed Location to a LocationListener. A failed notification is ignored.
 */
package location.internal;

import android.location.Location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationListener;

public final class LocationHolder implements ListenerHolder.Notifier {
    public final Location location;

    public LocationHolder(Location location) {
        this.location = location;
    }

    @Override
    public void notifyListener(Object listener) {
        ((LocationListener) listener).onLocationChanged(this.location);
    }

    @Override
    public void onNotifyListenerFailed() {
    }
}
