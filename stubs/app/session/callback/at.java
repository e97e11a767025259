package app.session.callback;

// Stand-in for the Cast framework's internal periodic analytics task (not served): each run
// stores the current analytics session state.
public class at implements Runnable {
   private final h7.c1_2 analytics;

   public at(h7.c1_2 analytics) {
      this.analytics = analytics;
   }

   @Override
   public void run() {
      h7.c1_2.b(analytics);
   }
}
