/*
 * Carries a location request and per-client flags to the location service and writes them in
 * SafeParcel form. The constructor stores every argument as given. writeToParcel emits each field
 * under a fixed id inside one object header, so the reader matches on the ids, not on the order of
 * the Java fields.
 */
package location.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.location.LocationRequest;

import java.util.List;

/**
 * A LocationRequest with the client's options, as the location service receives it.
 */
public final class LocationRequestInternal extends AbstractSafeParcelable {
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
        // beginObjectHeader reserves the header and returns its position, and finishObjectHeader
        // then fills in the total length, so every write must fall between the two calls.
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeParcelable(out, 1, this.locationRequest, flags, false);
        // Ids 2 to 4 are skipped, so field 5 follows 1. writeTypedList needs Parcelable elements,
        // which the raw List type does not check.
        SafeParcelWriter.writeTypedList(out, 5, this.clients, false);
        // The false flag on writeString and writeParcelable means a null value writes nothing for
        // that id rather than a null marker.
        SafeParcelWriter.writeString(out, 6, this.tag, false);
        SafeParcelWriter.writeBoolean(out, 7, this.hideFromAppOps);
        SafeParcelWriter.writeBoolean(out, 8, this.forceCoarseLocation);
        SafeParcelWriter.writeBoolean(out, 9, this.exemptFromBackgroundThrottle);
        SafeParcelWriter.writeString(out, 10, this.moduleId, false);
        SafeParcelWriter.writeBoolean(out, 11, this.locationSettingsIgnored);
        SafeParcelWriter.writeBoolean(out, 12, this.inaccurateLocationsDelayed);
        SafeParcelWriter.writeString(out, 13, this.contextAttributionTag, false);
        SafeParcelWriter.writeLong(out, 14, this.maxLocationAgeMillis);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
