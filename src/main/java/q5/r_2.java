package q5;

import android.view.View;

/**
 * Views of item_layout_image_controller that ImageAdapter's view holder binds: p the root, q the
 * selection marker (clSelector), r the container (the root again) and s the image.
 */
public final class r_2 {
    public final View p;
    public final View q;
    public final View r;
    public final View s;

    public r_2(View root, View clSelector, View container, View image) {
        this.p = root;
        this.q = clSelector;
        this.r = container;
        this.s = image;
    }
}
