/*
 * Shows a list of media items as thumbnails loaded by Glide from each item's path, with a selector
 * overlay whose visibility is copied from the item. onCreateViewHolder inflates the row, binds its
 * child views by id and stores the parent's context in the context field. onBindViewHolder then
 * reads that field through getContext, so a row can only be bound after some holder has been
 * created. Each bind resets the sizes, applies the item's visibility and attaches an
 * ImageClickListener that reports clicks to the listener passed to the constructor.
 */
package gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import model.MediaItem;
import databinding.ItemLayoutImageControllerBinding;

/**
 * Thumbnail grid of MediaItem rows. Rows whose visibility is 0 swap to the non-default
 * image and container sizes.
 */
public final class ImageAdapter extends RecyclerView.Adapter {
    /**
     * Null until the first onCreateViewHolder call, and read only through getContext, so an unset
     * value throws instead of passing null on.
     */
    public Context context;
    /**
     * Stored as passed, and getItemCount and each bind read it directly, so its size and order
     * must match what the RecyclerView was last told.
     */
    public ArrayList<MediaItem> items;
    public AdapterView.OnItemClickListener itemClickListener;

    /**
     * Keeps the row binding so each bind reaches the image, selector and container views without
     * new lookups.
     */
    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public ItemLayoutImageControllerBinding binding;

        public ImageViewHolder(ItemLayoutImageControllerBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public ImageAdapter(ArrayList<MediaItem> items, AdapterView.OnItemClickListener itemClickListener) {
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
        Glide.with(getContext()).load(this.items.get(position).path).into(imageViewHolder.binding.image);
        imageViewHolder.binding.clSelector.setVisibility(this.items.get(position).visibility);
        // Default sizes are written on every bind, before the check below, so a recycled row last
        // bound to a shown selector does not keep the larger sizes.
        imageViewHolder.binding.image.getLayoutParams().height = getContext().getResources().getDimensionPixelSize(R.dimen.default_image_width_height);
        imageViewHolder.binding.image.getLayoutParams().width = getContext().getResources().getDimensionPixelSize(R.dimen.default_image_width_height);
        imageViewHolder.binding.container.getLayoutParams().height = getContext().getResources().getDimensionPixelSize(R.dimen.default_cl_width_height);
        imageViewHolder.binding.container.getLayoutParams().width = getContext().getResources().getDimensionPixelSize(R.dimen.default_cl_width_height);
        // visibility is a View visibility value. A shown selector
        // also switches the image to image_width_height and the container to cl_width_height.
        if (this.items.get(position).visibility == View.VISIBLE) {
            imageViewHolder.binding.image.getLayoutParams().height = getContext().getResources().getDimensionPixelSize(R.dimen.image_width_height);
            imageViewHolder.binding.image.getLayoutParams().width = getContext().getResources().getDimensionPixelSize(R.dimen.image_width_height);
            imageViewHolder.binding.container.getLayoutParams().height = getContext().getResources().getDimensionPixelSize(R.dimen.cl_width_height);
            imageViewHolder.binding.container.getLayoutParams().width = getContext().getResources().getDimensionPixelSize(R.dimen.cl_width_height);
        }
        // A new listener is made per bind; it reads the adapter position at click time, so the
        // reported position is current even after items move.
        imageViewHolder.itemView.setOnClickListener(new ImageClickListener(this, imageViewHolder));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context parentContext = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(parentContext, "parent.context");
        // Stored here and not in the constructor; this is the context getContext hands to every
        // later bind.
        this.context = parentContext;
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_layout_image_controller, viewGroup, false);
        // missingId follows the lookup in progress, clSelector and then image, so the exception
        // names the first view not found.
        int missingId = R.id.clSelector;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(inflate, R.id.clSelector);
        if (constraintLayout != null) {
            ConstraintLayout rootLayout = (ConstraintLayout) inflate;
            missingId = R.id.image;
            RoundedImageView roundedImageView = ViewBindings.findChildViewById(inflate, R.id.image);
            if (roundedImageView != null) {
                return new ImageViewHolder(new ItemLayoutImageControllerBinding(rootLayout, constraintLayout, rootLayout, roundedImageView));
            }
        }
        // Reached when either lookup returns null; the message is the fixed text followed by the
        // resource name of missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Returns only a non-null context; otherwise throwUninitializedPropertyAccessException is called and the method throws.
     */
    public final Context getContext() {
        Context currentContext = this.context;
        if (currentContext != null) {
            return currentContext;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        // Not reached, since the call above always throws; it ends the method without a return
        // value.
        throw null;
    }
}
