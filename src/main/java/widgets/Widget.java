package widgets;

/**
 * A ConstraintLayout widget as measure.ConstraintMeasurer uses it. Behaviours per dimension
 * (index 0 horizontal, 1 vertical): 1 FIXED, 2 WRAP, 3 MATCH_CONSTRAINT, 4 MATCH_PARENT.
 */
public class Widget {
    public int[] dimensionBehaviors = {1, 1};
    public int[] matchConstraintDefaults = new int[2];
    public float dimensionRatio;
    public boolean hasBaseline;
    public int minWidth;
    public int minHeight;
    private int width;
    private int height;
    private int baseline;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getBaseline() {
        return baseline;
    }

    /** A size below the minimum is raised to it. */
    public void setWidth(int width) {
        this.width = Math.max(width, minWidth);
    }

    public void setHeight(int height) {
        this.height = Math.max(height, minHeight);
    }

    public void setMinWidth(int minWidth) {
        this.minWidth = minWidth;
    }

    public void setMinHeight(int minHeight) {
        this.minHeight = minHeight;
    }

    public void setBaseline(int baseline) {
        this.baseline = baseline;
    }
}
