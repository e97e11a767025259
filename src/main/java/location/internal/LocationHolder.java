package location.internal;

import android.location.Location;

/**
 * Carries one Location, fixed at construction.
 */
public final class LocationHolder implements q6.i_2.b_2 {
    public final Location location;

    public LocationHolder(Location location) {
        this.location = location;
    }
}
