/*
 * Builder started from ProtoMessageB's default instance; the EmptyHolder argument is ignored.
 */
package app.message;

public final class ProtoBuilderB extends MessageBuilder implements MessageLiteOrBuilder {
    public ProtoBuilderB(EmptyHolder unused) {
        super(ProtoMessageB.getDefaultInstance());
    }
}
