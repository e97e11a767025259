/*
 * Gives measurement classes the Android context plus the shared analytics logger, metrics
 * provider, network client and scheduler service.
 */
package app.measurement;

import android.content.Context;

import app.analytics.AnalyticsLogger;
import app.metrics.AppMetricsProvider;

public interface AppComponents {
    Context getContext();
    AnalyticsLogger getAnalyticsService();
    AppMetricsProvider getClientProvider();
    NetworkClient getNetworkClient();
    SchedulerService getSchedulerService();
}
