/*
 * Builder whose message is created from ProtoMessageA's default instance.
 */
package app.message;

public final class ProtoBuilderA extends MessageBuilder implements MessageLiteOrBuilder {
    public ProtoBuilderA() {
        super(ProtoMessageA.getDefaultInstance());
    }
}
