package f7;

import com.google.android.gms.tasks.Task;

// Stand-in for play-services-appset's internal app set id client (not served): localSource is
// asked when the service can't answer.
public class AppSetIdClientImpl {
   public final Source localSource;

   public interface Source {
      Task getAppSetIdInfo();
   }

   public AppSetIdClientImpl(Source localSource) {
      this.localSource = localSource;
   }
}
