package b2;

/**
 * Own: stands for ZXing's OneDimensionalCodeWriter; c() is its default margin, which UPC/EAN
 * writers (data.LayoutTypeBase) replace.
 */
public abstract class e_2 {
    public int c() {
        return 10;
    }
}
