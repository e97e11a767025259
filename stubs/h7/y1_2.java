package h7;

// Stand-in for the Cast framework's internal analytics message factory (not served).
public class y1_2 {
   // A builder for a message about the state's receiver session.
   public x1_2 c(e1_2 state) {
      return new x1_2(state.e);
   }

   // A message about the state with a reason code.
   public z1_2 a(e1_2 state, int reason) {
      x1_2 builder = c(state);
      builder.reason = reason;
      return builder.b();
   }

   // Sets the message's flag (resumed after a suspension).
   public static void d(x1_2 builder, boolean flag) {
      builder.flag = flag;
   }
}
