package app.message;

import java.util.Arrays;

/** An immutable sequence of bytes (ByteString); q is the empty one. */
public abstract class o4_2 {
    public static final n4_2 q = new n4_2(new byte[0]);

    public final byte[] bytes;

    o4_2(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof o4_2 && Arrays.equals(bytes, ((o4_2) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
