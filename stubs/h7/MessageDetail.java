package h7;

// Stand-in for the Cast framework's internal analytics message detail (not served): its type.
public class MessageDetail {
   final int type;

   MessageDetail(int type) {
      this.type = type;
   }

   // A builder starting from the prototype.
   public static MessageDetailBuilder newBuilder(MessageDetail prototype) {
      return new MessageDetailBuilder(prototype.type);
   }
}
