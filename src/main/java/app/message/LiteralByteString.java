package app.message;

/** A ByteString over its own copy of the bytes. */
public final class LiteralByteString extends ByteString {
    public LiteralByteString(byte[] bytes) {
        super(bytes.clone());
    }
}
