package h7;

// Stand-in for the Cast framework's internal analytics message detail (not served): its type.
public class q1_2 {
   final int type;

   q1_2(int type) {
      this.type = type;
   }

   // A builder starting from the prototype.
   public static p1_2 p(q1_2 prototype) {
      return new p1_2(prototype.type);
   }
}
