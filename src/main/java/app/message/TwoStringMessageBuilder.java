/*
 * A MessageBuilder that starts from the default TwoStringMessage instance.
 */
package app.message;

public final class TwoStringMessageBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public TwoStringMessageBuilder(int i) {
        super(TwoStringMessage.getDefaultInstance());
    }
}
