/*
 * Links a widget tree to an outside measuring callback. measure copies a widget's dimension
 * behaviors and current size into one reused MeasureSpec, rewrites ratio-bound match dimensions,
 * calls the LayoutMeasurer, and writes the returned width, height and baseline back to the widget.
 * performLayout sets the size of a container and then runs the layout of the stored root.
 * collectMatchConstraints gathers the children whose width or height behavior is 3, then updates
 * the hierarchy. Because every measure call overwrites the same spec, its contents hold only for
 * the latest widget.
 */
package measure;

import java.util.ArrayList;

import widgets.Widget;
import widgets.WidgetContainer;

public final class ConstraintMeasurer {
    public final ArrayList<Widget> matchWidgets = new ArrayList<>();
    /**
     * Shared by every measure call; width, height and baseline are not reset between calls.
     */
    public ConstraintMeasurer.MeasureSpec measureSpec = new ConstraintMeasurer.MeasureSpec();
    public WidgetContainer layout;

    public final boolean measure(LayoutMeasurer measurer, Widget widget, int layoutPass) {
        measureSpec.horizontalBehavior = widget.dimensionBehaviors[0];
        measureSpec.verticalBehavior = widget.dimensionBehaviors[1];
        measureSpec.horizontalDimension = widget.getWidth();
        measureSpec.verticalDimension = widget.getHeight();
        measureSpec.measureSucceeded = false;
        measureSpec.layoutPass = layoutPass;
        // 3 is the behavior value treated as a match here; collectMatchConstraints uses the same
        // test.
        boolean horizontalMatch = measureSpec.horizontalBehavior == 3;
        boolean verticalMatch = measureSpec.verticalBehavior == 3;
        // A ratio counts only when it is positive; a ratio of 0 leaves both match flags as they
        // are.
        boolean horizontalRatio = horizontalMatch && widget.dimensionRatio > 0.0F;
        boolean verticalRatio = verticalMatch && widget.dimensionRatio > 0.0F;
        // Only the spec changes, not widget.dimensionBehaviors. Example: behaviors [3, 0], ratio
        // 1.5, matchConstraintDefaults[0] == 4 gives a spec with horizontal 1 and vertical 0.
        if (horizontalRatio && widget.matchConstraintDefaults[0] == 4) {
            measureSpec.horizontalBehavior = 1;
        }

        if (verticalRatio && widget.matchConstraintDefaults[1] == 4) {
            measureSpec.verticalBehavior = 1;
        }

        // The measurer is expected to fill width, height, baseline, hasBaseline and
        // measureSucceeded; any field it skips keeps the previous widget's value.
        measurer.measure(widget, measureSpec);
        widget.setWidth(measureSpec.width);
        widget.setHeight(measureSpec.height);
        // hasBaseline takes the flag exactly as the measurer wrote it.
        widget.hasBaseline = measureSpec.hasBaseline;
        widget.setBaseline(measureSpec.baseline);
        // Clears the pass number so no stale pass stays in the shared spec; measureSucceeded is
        // kept and returned.
        measureSpec.layoutPass = 0;
        return measureSpec.measureSucceeded;
    }

    /**
     * The given container gets the size, but the layout runs on this.layout, which need not be the
     * same object.
     */
    public final void performLayout(WidgetContainer constraintWidgetContainer, int optimizationLevel, int width, int height) {
        // Minimum sizes are cleared while the new size is applied, then restored
        int minWidth = constraintWidgetContainer.minWidth;
        int minHeight = constraintWidgetContainer.minHeight;
        constraintWidgetContainer.setMinWidth(0);
        constraintWidgetContainer.setMinHeight(0);
        constraintWidgetContainer.setWidth(width);
        constraintWidgetContainer.setHeight(height);
        constraintWidgetContainer.setMinWidth(minWidth);
        constraintWidgetContainer.setMinHeight(minHeight);
        this.layout.optimizationLevel = optimizationLevel;
        this.layout.layout();
    }

    /**
     * The list is cleared first, so calling this again does not add duplicates; a widget that
     * matches on both axes is added only once.
     */
    public final void collectMatchConstraints(WidgetContainer constraintWidgetContainer) {
        int index = 0;
        this.matchWidgets.clear();
        int count = constraintWidgetContainer.children.size();

        for (; index < count; ++index) {
            Widget widget = constraintWidgetContainer.children.get(index);
            if (widget.dimensionBehaviors[0] == 3 || widget.dimensionBehaviors[1] == 3) {
                this.matchWidgets.add(widget);
            }
        }

        // Runs only after collection, over the same container.
        constraintWidgetContainer.updateHierarchy();
    }

    public ConstraintMeasurer(WidgetContainer layout) {
        this.layout = layout;
    }

    /**
     * A mutable record of the two behaviors and the current sizes going in, and the size, baseline
     * and success flag coming back out.
     */
    public static final class MeasureSpec {
        public int horizontalBehavior;
        public int verticalBehavior;
        public int horizontalDimension;
        public int verticalDimension;
        public int width;
        public int height;
        public int baseline;
        public boolean hasBaseline;
        public boolean measureSucceeded;
        public int layoutPass;
    }

    /**
     * Callback that does the real measuring; it reads and writes the given spec in place.
     */
    public interface LayoutMeasurer {
        void measure(Widget widget, MeasureSpec measureSpec);
    }
}
