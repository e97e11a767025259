package app.message;

public final class Hashing {
    /** Spreads the bits of a hash code (a murmur3 mixing step) for a power-of-two table. */
    public static int smear(int hashCode) {
        return (int) (0x1b873593L * Integer.rotateLeft((int) (hashCode * 0xcc9e2d51L), 15));
    }
}
