package r4;

public final class g_2 {
    /** Spreads the bits of a hash code (a murmur3 mixing step) for a power-of-two table. */
    public static int p(int hashCode) {
        return (int) (0x1b873593L * Integer.rotateLeft((int) (hashCode * 0xcc9e2d51L), 15));
    }
}
