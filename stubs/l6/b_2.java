package l6;

import android.util.Log;

import java.util.Locale;

// Stand-in for the Cast framework's internal logger (not served): formats and writes to
// android.util.Log under its tag.
public class b_2 {
   private final String tag;

   public b_2(String tag) {
      this.tag = tag;
   }

   public void a(String format, Object... args) {
      Log.d(tag, String.format(Locale.ROOT, format, args));
   }

   public void f(String format, Object... args) {
      Log.w(tag, String.format(Locale.ROOT, format, args));
   }

   public void g(Throwable error, String format, Object... args) {
      Log.w(tag, String.format(Locale.ROOT, format, args), error);
   }
}
