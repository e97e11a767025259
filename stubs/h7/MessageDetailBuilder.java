package h7;

// Stand-in for the Cast framework's internal analytics message detail builder (not served).
public class MessageDetailBuilder {
   private int type;

   MessageDetailBuilder(int type) {
      this.type = type;
   }

   public void setType(int type) {
      this.type = type;
   }

   public MessageDetail build() {
      return new MessageDetail(type);
   }
}
