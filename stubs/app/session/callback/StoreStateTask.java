package app.session.callback;

// Stand-in for the Cast framework's internal periodic analytics task (not served): each run
// stores the current analytics session state.
public class StoreStateTask implements Runnable {
   private final h7.ApplicationAnalytics analytics;

   public StoreStateTask(h7.ApplicationAnalytics analytics) {
      this.analytics = analytics;
   }

   @Override
   public void run() {
      h7.ApplicationAnalytics.storeSession(analytics);
   }
}
