/*
 * Message builder seeded with ProtoMessageE's default instance when given 1, and with
 * ProtoMessageD's for any other value.
 */
package app.message;

public final class DefaultBuilder extends MessageBuilder
        implements MessageLiteOrBuilder {

    public DefaultBuilder(final int i) {
        super(i == 1 ? ProtoMessageE.getDefaultInstance() : ProtoMessageD.getDefaultInstance());
    }
}
