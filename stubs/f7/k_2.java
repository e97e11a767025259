package f7;

import com.google.android.gms.tasks.Task;

// Stand-in for play-services-appset's internal app set id client (not served): b is the local
// source asked when the service can't answer.
public class k_2 {
   public final Source b;

   public interface Source {
      Task a();
   }

   public k_2(Source b) {
      this.b = b;
   }
}
