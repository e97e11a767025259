package h7;

import android.content.SharedPreferences;
import android.os.Handler;

import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.internal.Logger;

import app.session.callback.at;

// Stand-in for the Cast framework's internal application analytics (not served): it keeps the
// session h and its analytics state g, sends each message with its event number through a, stores
// the state in the preferences f and posts the periodic task d on the handler e.
public class c1_2 {
   public static final Logger k = new Logger("ApplicationAnalytics");
   public final Sender a;
   public final y1_2 b = new y1_2();
   public final at d = new at(this);
   public final Handler e;
   public final SharedPreferences f;
   public e1_2 g;
   public CastSession h;
   // Whether the app is in the background now.
   public boolean i;

   public interface Sender {
      void a(z1_2 message, int event);
   }

   public c1_2(Sender a, SharedPreferences f, Handler e) {
      this.a = a;
      this.f = f;
      this.e = e;
   }

   // The receiver application id.
   public static String d() {
      return CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID;
   }

   // The session ended or failed with code: sends the end event (228 in this stand-in), stops the
   // periodic task and drops the state.
   public static void a(c1_2 analytics, int code) {
      analytics.e();
      analytics.a.a(analytics.b.a(analytics.g, code), 228);
      analytics.e.removeCallbacks(analytics.d);
      analytics.g = null;
   }

   // Stores the state under the keys the resuming listener reads back.
   public static void b(c1_2 analytics) {
      e1_2 s = analytics.g;
      if (s == null || analytics.f == null) {
         return;
      }
      analytics.f.edit().putBoolean("is_app_backgrounded", s.h).putString("application_id", s.a)
              .putString("receiver_metrics_id", s.b).putLong("analytics_session_id", s.c)
              .putInt("event_sequence_number", s.d).putString("receiver_session_id", s.e)
              .putInt("device_capabilities", s.f).putString("device_model_name", s.g)
              .putInt("analytics_session_start_type", s.i).apply();
   }

   // Makes sure a state exists.
   public void e() {
      if (g == null) {
         f();
      }
   }

   // Starts a new state for this receiver app.
   public void f() {
      g = new e1_2(i);
      e1_2.k++;
      g.a = d();
   }

   // Whether the state belongs to this receiver app and to the given receiver session.
   public boolean h(String sessionId) {
      return g != null && sessionId != null && sessionId.equals(g.e) && d().equals(g.a);
   }
}
