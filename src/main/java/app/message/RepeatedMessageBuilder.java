/*
 * Builder started from RepeatedMessage's default instance; the EmptyHolder argument is ignored.
 */
package app.message;

public final class RepeatedMessageBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public RepeatedMessageBuilder(EmptyHolder unused) {
        super(RepeatedMessage.getDefaultInstance());
    }
}
