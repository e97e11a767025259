/*
 * Wraps a byte array with value semantics: two ByteStrings are equal and hash alike whenever their
 * bytes match element by element, whatever their subclass.
 */
package app.message;

import java.util.Arrays;

/** An immutable sequence of bytes (ByteString). */
public abstract class ByteString {
    public static final LiteralByteString EMPTY = new LiteralByteString(new byte[0]);

    public final byte[] bytes;

    ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ByteString && Arrays.equals(bytes, ((ByteString) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
