package h7;

import android.content.SharedPreferences;
import android.os.Handler;

import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.internal.Logger;

import app.session.callback.StoreStateTask;

// Stand-in for the Cast framework's internal application analytics (not served): it keeps the
// cast session and its analytics session state, sends each message with its event number through the
// sender, stores the analytics session in the preferences and posts the periodic store task on
// the handler.
public class ApplicationAnalytics {
   public static final Logger LOGGER = new Logger("ApplicationAnalytics");
   public final Sender sender;
   public final AnalyticsMessageFactory messageFactory = new AnalyticsMessageFactory();
   public final StoreStateTask storeTask = new StoreStateTask(this);
   public final Handler handler;
   public final SharedPreferences prefs;
   public ApplicationAnalyticsSession state;
   public CastSession castSession;
   // Whether the app is in the background now.
   public boolean appBackgrounded;

   public interface Sender {
      void send(AnalyticsMessage message, int event);
   }

   public ApplicationAnalytics(Sender sender, SharedPreferences prefs, Handler handler) {
      this.sender = sender;
      this.prefs = prefs;
      this.handler = handler;
   }

   // The receiver application id.
   public static String receiverApplicationId() {
      return CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID;
   }

   // The session ended or failed with code: sends the end event (228 in this stand-in), stops the
   // periodic task and drops the analytics session.
   public static void endSession(ApplicationAnalytics analytics, int code) {
      analytics.ensureSession();
      analytics.sender.send(analytics.messageFactory.messageWithReason(analytics.state, code), 228);
      analytics.handler.removeCallbacks(analytics.storeTask);
      analytics.state = null;
   }

   // Stores the analytics session under the keys the resuming listener reads back.
   public static void storeSession(ApplicationAnalytics analytics) {
      ApplicationAnalyticsSession s = analytics.state;
      if (s == null || analytics.prefs == null) {
         return;
      }
      analytics.prefs.edit().putBoolean("is_app_backgrounded", s.appBackgrounded)
              .putString("application_id", s.applicationId)
              .putString("receiver_metrics_id", s.receiverMetricsId)
              .putLong("analytics_session_id", s.analyticsSessionId)
              .putInt("event_sequence_number", s.eventSequenceNumber)
              .putString("receiver_session_id", s.receiverSessionId)
              .putInt("device_capabilities", s.deviceCapabilities)
              .putString("device_model_name", s.deviceModelName)
              .putInt("analytics_session_start_type", s.sessionStartType).apply();
   }

   // Makes sure an analytics session exists.
   public void ensureSession() {
      if (state == null) {
         startNewSession();
      }
   }

   // Starts a new analytics session for this receiver app.
   public void startNewSession() {
      state = new ApplicationAnalyticsSession(appBackgrounded);
      ApplicationAnalyticsSession.nextSessionId++;
      state.applicationId = receiverApplicationId();
   }

   // Whether the analytics session belongs to this receiver app and to the given receiver session.
   public boolean isValidSession(String sessionId) {
      return state != null && sessionId != null && sessionId.equals(state.receiverSessionId)
              && receiverApplicationId().equals(state.applicationId);
   }
}
