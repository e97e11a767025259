package h7;

// Stand-in for the Cast framework's internal analytics message detail builder (not served).
public class p1_2 {
   private int type;

   p1_2(int type) {
      this.type = type;
   }

   public void g(int type) {
      this.type = type;
   }

   public q1_2 b() {
      return new q1_2(type);
   }
}
