/*
 * Builder wrapper whose two constructors both pass k2_2.getDefaultInstance() to MessageBuilder, so
 * they produce the same wrapper.
 */
package app.message;

public final class ServiceWrapper extends MessageBuilder implements MessageLiteOrBuilder {
    public ServiceWrapper() {
        super(k2_2.getDefaultInstance());
    }

    public ServiceWrapper(EmptyHolder unused) {
        super(k2_2.getDefaultInstance());
    }
}
