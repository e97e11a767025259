package app.measurement;

import android.os.Bundle;

import java.util.List;

/** Calls of the measurement service. */
public interface MeasurementServiceApi {
    void initialize(ResultCallback resultCallback);
    void logEventToEngine(EventParcel eventParcel, ResultCallback resultCallback);
    void setUserProperty(UserProperty userProperty, ResultCallback resultCallback);
    byte[] performEvent(EventParcel eventParcel, String first);
    void logTimestampedEvent(long number, String first, String second, String third);
    void setConditionalUserProperty(ConditionalUserProperty conditionalUserProperty, ResultCallback resultCallback);
    void resetData(ResultCallback resultCallback);
    String getAppInstanceId(ResultCallback resultCallback);
    List getUserProperties(String first, String second, String third, boolean flag);
    List getUserPropertiesByApp(String first, String second, boolean flag, ResultCallback resultCallback);
    List getConditionalUserPropertiesByOrigin(String first, String second, String third);
    List getConditionalUserPropertiesForApp(String first, String second, ResultCallback resultCallback);
    void logEvent(Bundle bundle, ResultCallback resultCallback);
    void endAdUnitExposure(ResultCallback resultCallback);
    void setSessionTimeout(ResultCallback resultCallback);
}
