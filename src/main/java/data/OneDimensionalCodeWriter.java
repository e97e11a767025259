package data;

/**
 * ZXing's OneDimensionalCodeWriter; getDefaultMargin() is its default margin, which UPC/EAN
 * writers (data.LayoutTypeBase) replace.
 */
public abstract class OneDimensionalCodeWriter {
    public int getDefaultMargin() {
        return 10;
    }
}
