package widgets;

import java.util.ArrayList;

/** A ConstraintLayout container widget as measure.ConstraintMeasurer uses it. */
public class WidgetContainer extends Widget {
    public final ArrayList<Widget> children = new ArrayList<>();
    public int optimizationLevel;
    public boolean graphInvalid = true;

    /** Solves the children at the container's size: a MATCH_PARENT dimension takes the container's. */
    public void layout() {
        for (Widget child : children) {
            if (child.dimensionBehaviors[0] == 4) {
                child.setWidth(getWidth());
            }
            if (child.dimensionBehaviors[1] == 4) {
                child.setHeight(getHeight());
            }
        }
        graphInvalid = false;
    }

    /** Marks the dependency graph for rebuilding at the next layout. */
    public void updateHierarchy() {
        graphInvalid = true;
    }
}
