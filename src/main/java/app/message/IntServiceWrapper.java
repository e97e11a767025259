/*
 * Builder wrapper that picks its prototype by i: 1 gives MixedMessage's default instance, 2 gives
 * f4_2's, and any other value gives k1_2's.
 */
package app.message;

public final class IntServiceWrapper extends MessageBuilder implements MessageLiteOrBuilder {
    public IntServiceWrapper(int i) {
        super(i == 1 ? MixedMessage.getDefaultInstance() : i == 2 ? f4_2.getDefaultInstance() : k1_2.getDefaultInstance());
    }
}
