/*
 * Checks ConstraintMeasurer: measure hands a widget's behaviors and layout pass to a callback and
 * copies its result back, while performLayout and collectMatchConstraints size a container and
 * then pick out some children.
 */
package measure;

import static org.junit.Assert.*;

import java.util.Arrays;
import org.junit.Test;
import widgets.Widget;
import widgets.WidgetContainer;

public class ConstraintMeasurerTest {
    /**
     * Builds a bare widget whose dimensionBehaviors hold the horizontal value, then the vertical
     * one.
     */
    private static Widget widget(int horizontal, int vertical) {
        Widget w = new Widget();
        w.dimensionBehaviors = new int[]{horizontal, vertical};
        return w;
    }

    @Test
    public void measureCopiesResultAndTurnsRatioIntoFixed() {
        ConstraintMeasurer cm = new ConstraintMeasurer(new WidgetContainer());
        Widget w = widget(3, 3);
        w.dimensionRatio = 1.5f;
        w.matchConstraintDefaults = new int[]{4, 0};
        int[] seen = new int[3];
        assertTrue(cm.measure((widget, spec) -> {
            seen[0] = spec.horizontalBehavior;
            seen[1] = spec.verticalBehavior;
            seen[2] = spec.layoutPass;
            spec.width = 40;
            spec.height = 20;
            spec.baseline = 15;
            spec.hasBaseline = true;
            spec.measureSucceeded = true;
        }, w, 2));
        // Horizontal 3 with ratio 1.5 and default 4 reaches the callback as 1, vertical 3 with
        // default 0 stays 3, and pass 2 arrives unchanged.
        assertArrayEquals(new int[]{1, 3, 2}, seen);
        assertEquals(40, w.getWidth());
        assertEquals(20, w.getHeight());
        assertEquals(15, w.getBaseline());
        assertTrue(w.hasBaseline);
        // After the call, the shared spec's layout pass is back to 0.
        assertEquals(0, cm.measureSpec.layoutPass);
        // A measurer that does not report success makes the call fail.
        assertFalse(cm.measure((widget, spec) -> { }, w, 1));
    }

    @Test
    public void performLayoutAndCollectMatchConstraints() {
        WidgetContainer c = new WidgetContainer();
        c.setMinWidth(500);
        Widget parentSized = widget(4, 4);
        Widget h = widget(3, 1);
        Widget v = widget(1, 3);
        c.children.addAll(Arrays.asList(parentSized, h, widget(1, 2), v));
        ConstraintMeasurer cm = new ConstraintMeasurer(c);

        cm.performLayout(c, 7, 300, 200);
        assertEquals(300, c.getWidth());
        // Laying out at width 300 leaves the minimum width of 500 as it was set.
        assertEquals(500, c.minWidth);
        assertEquals(7, c.optimizationLevel);
        // Behavior 4 on both axes gives the child the full 300 by 200 passed to performLayout.
        assertEquals(300, parentSized.getWidth());
        assertEquals(200, parentSized.getHeight());
        assertFalse(c.graphInvalid);

        cm.collectMatchConstraints(c);
        // Only the children with 3 on one axis are collected, in child order, so the 4/4 and 1/2
        // children are left out.
        assertEquals(Arrays.asList(h, v), cm.matchWidgets);
        // Collecting marks the graph invalid, which performLayout had left false.
        assertTrue(c.graphInvalid);
    }
}
