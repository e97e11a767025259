package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Views of item_layout_image_controller that ImageAdapter's view holder binds: the root, the
 * selection marker (clSelector), the container (the root again) and the image.
 */
public final class ItemLayoutImageControllerBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout clSelector;
    public final ConstraintLayout container;
    public final RoundedImageView image;

    public ItemLayoutImageControllerBinding(ConstraintLayout root, ConstraintLayout clSelector, ConstraintLayout container,
                                            RoundedImageView image) {
        this.root = root;
        this.clSelector = clSelector;
        this.container = container;
        this.image = image;
    }
}
