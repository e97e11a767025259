package app.message;

/** MessageBuilder of a d5_2 message. */
public class b5_2 extends MessageBuilder {
    public b5_2(d5_2 defaultInstance) {
        super(defaultInstance);
    }
}
