/*
 * Builds the exponent and log tables of GF(size) and multiplies elements through them; equality
 * and hash depend only on primitive and size.
 */
package galois;

/**
 * The finite field GF(size) built from a primitive polynomial (ZXing's GenericGF, whose
 * members are private there), with only what GfPolynomial uses.
 */
public final class GaloisField {
    public final int[] expTable;
    public final int[] logTable;
    public final GfPolynomial zero;
    private final int primitive;
    private final int size;

    public GaloisField(int primitive, int size) {
        this.primitive = primitive;
        this.size = size;
        expTable = new int[size];
        logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x <<= 1;
            if (x >= size) {
                // When doubling reaches size, XOR with primitive reduces it. In GF(16) with
                // primitive 19, x=8 doubles to 16, 16^19 gives 3, and masking with 15 leaves 3.
                x = (x ^ primitive) & (size - 1);
            }
        }
        // The loop stops before size-1 because expTable[size-1] is 1 again and would overwrite
        // logTable[1]; multiply returns early on zero, so logTable[0] is never read.
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new GfPolynomial(this, new int[]{0});
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GaloisField && ((GaloisField) o).primitive == primitive && ((GaloisField) o).size == size;
    }

    @Override
    public int hashCode() {
        return primitive * 31 + size;
    }
}
