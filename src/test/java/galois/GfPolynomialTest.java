/*
 * Builds polynomials over GF(256) with reduction value 0x11d and checks normalising, monomial
 * multiplication, addition, the same-field check and printing.
 */
package galois;

import static org.junit.Assert.*;

import org.junit.Test;

public class GfPolynomialTest {
    private final GaloisField gf = new GaloisField(0x11d, 256);

    @Test
    public void buildMultiplyAddAndPrint() {
        GfPolynomial p = new GfPolynomial(gf, new int[]{0, 0, 0x80, 1});
        // Leading zero coefficients are dropped, and coefficients run from the highest degree
        // down, so {0x80, 1} is 0x80x + 1.
        assertArrayEquals(new int[]{0x80, 1}, p.coefficients);
        assertTrue(new GfPolynomial(gf, new int[]{0, 0}).isZero());
        assertThrows(IllegalArgumentException.class, () -> new GfPolynomial(gf, new int[0]));

        // 0x80 * 2 overflows and is reduced by 0x11d to 0x1d.
        GfPolynomial m = p.multiplyByMonomial(1, 2);
        assertArrayEquals(new int[]{0x1d, 2, 0}, m.coefficients);
        assertSame(gf.zero, p.multiplyByMonomial(3, 0));
        assertThrows(IllegalArgumentException.class, () -> p.multiplyByMonomial(-1, 2));

        GfPolynomial sum = m.addOrSubtract(new GfPolynomial(gf, new int[]{0x1d, 3, 5}));
        // Addition is XOR: {0x1d, 2, 0} + {0x1d, 3, 5} gives {0, 1, 5}, and the leading zero is
        // dropped.
        assertArrayEquals(new int[]{1, 5}, sum.coefficients);
        assertSame(p, gf.zero.addOrSubtract(p));
        // getCoefficient counts degree from the end of the array, so degree 0 is 5.
        assertEquals(5, sum.getCoefficient(0));
        assertEquals(1, sum.getCoefficient(1));
        assertThrows(IllegalArgumentException.class,
                () -> p.addOrSubtract(new GfPolynomial(new GaloisField(0x13, 16), new int[]{1})));

        // Coefficients print as powers of the generator a: 2 prints as a and 3 as a^25; a
        // coefficient of 1 is left out.
        assertEquals("x^2 + ax + a^25", new GfPolynomial(gf, new int[]{1, 2, 3}).toString());
        assertEquals("1", new GfPolynomial(gf, new int[]{1}).toString());
    }
}
