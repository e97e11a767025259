/*
 * Builder started from ProtoMessageC's default instance; the int argument is ignored.
 */
package app.message;

public final class MultiBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public MultiBuilder(int i) {
        super(ProtoMessageC.getDefaultInstance());
    }
}
