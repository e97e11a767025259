package app.message;

/** A ByteString over its own copy of the bytes. */
public final class n4_2 extends o4_2 {
    public n4_2(byte[] bytes) {
        super(bytes.clone());
    }
}
