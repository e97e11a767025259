/*
 * Fixes the default margin at 9 for all subclasses, which cannot override it.
 */
package data;

public abstract class LayoutTypeBase extends OneDimensionalCodeWriter {
    @Override
    public final int getDefaultMargin() {
        return 9;
    }
}
