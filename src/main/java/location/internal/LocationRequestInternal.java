package location.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.location.LocationRequest;
import com.onesignal.g3_2;

import java.util.Collections;
import java.util.List;

/**
 * A LocationRequest with the client's options, as the location service receives it.
 */
public final class LocationRequestInternal extends AbstractSafeParcelable {
    /** The client list used when none is given. */
    public static final List DEFAULTS = Collections.emptyList();
    public final LocationRequest locationRequest;
    public final List clients;
    public final String tag;
    public final boolean hideFromAppOps;
    public final boolean forceCoarseLocation;
    public final boolean exemptFromBackgroundThrottle;
    public final String moduleId;
    public final boolean locationSettingsIgnored;
    public final boolean inaccurateLocationsDelayed;
    public final String contextAttributionTag;
    public final long maxLocationAgeMillis;

    public LocationRequestInternal(LocationRequest locationRequest, List clients, String tag, boolean hideFromAppOps,
            boolean forceCoarseLocation, boolean exemptFromBackgroundThrottle, String moduleId,
            boolean locationSettingsIgnored, boolean inaccurateLocationsDelayed, String contextAttributionTag,
            long maxLocationAgeMillis) {
        this.locationRequest = locationRequest;
        this.clients = clients;
        this.tag = tag;
        this.hideFromAppOps = hideFromAppOps;
        this.forceCoarseLocation = forceCoarseLocation;
        this.exemptFromBackgroundThrottle = exemptFromBackgroundThrottle;
        this.moduleId = moduleId;
        this.locationSettingsIgnored = locationSettingsIgnored;
        this.inaccurateLocationsDelayed = inaccurateLocationsDelayed;
        this.contextAttributionTag = contextAttributionTag;
        this.maxLocationAgeMillis = maxLocationAgeMillis;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = g3_2.K(out, 20293);
        g3_2.A(out, 1, this.locationRequest, flags);
        g3_2.F(out, 5, this.clients);
        g3_2.B(out, 6, this.tag);
        SafeParcelWriter.writeBoolean(out, 7, this.hideFromAppOps);
        SafeParcelWriter.writeBoolean(out, 8, this.forceCoarseLocation);
        SafeParcelWriter.writeBoolean(out, 9, this.exemptFromBackgroundThrottle);
        g3_2.B(out, 10, this.moduleId);
        SafeParcelWriter.writeBoolean(out, 11, this.locationSettingsIgnored);
        SafeParcelWriter.writeBoolean(out, 12, this.inaccurateLocationsDelayed);
        g3_2.B(out, 13, this.contextAttributionTag);
        SafeParcelWriter.writeLong(out, 14, this.maxLocationAgeMillis);
        g3_2.Q(out, header);
    }
}
