/*
 * Builder started from IntMessage's default instance; the int argument is ignored.
 */
package app.message;

public final class IntMessageBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public IntMessageBuilder(int i) {
        super(IntMessage.getDefaultInstance());
    }
}
