/*
 * Lists the calls a client can make on the measurement service. Eleven of the fifteen take an
 * AppMetadata naming the calling package. The other four, performEvent, logTimestampedEvent,
 * getUserProperties and getConditionalUserPropertiesByOrigin, pass plain strings, a number or a
 * flag instead.
 */
package app.measurement;

import android.os.Bundle;

import java.util.List;

/** Calls of the measurement service. */
public interface MeasurementServiceApi {
    void initialize(AppMetadata appMetadata);
    void logEventToEngine(EventParcel eventParcel, AppMetadata appMetadata);
    void setUserProperty(UserProperty userProperty, AppMetadata appMetadata);
    /**
     * This is the only call that returns raw bytes, and what those bytes mean is left to the
     * caller.
     */
    byte[] performEvent(EventParcel eventParcel, String first);
    void logTimestampedEvent(long number, String first, String second, String third);
    void setConditionalUserProperty(ConditionalUserProperty conditionalUserProperty, AppMetadata appMetadata);
    void resetData(AppMetadata appMetadata);
    String getAppInstanceId(AppMetadata appMetadata);
    /**
     * This and the other List results are raw types, so callers must cast each element themselves.
     */
    List getUserProperties(String first, String second, String third, boolean flag);
    List getUserPropertiesByApp(String first, String second, boolean flag, AppMetadata appMetadata);
    List getConditionalUserPropertiesByOrigin(String first, String second, String third);
    List getConditionalUserPropertiesForApp(String first, String second, AppMetadata appMetadata);
    void logEvent(Bundle bundle, AppMetadata appMetadata);
    void endAdUnitExposure(AppMetadata appMetadata);
    void setSessionTimeout(AppMetadata appMetadata);
}
