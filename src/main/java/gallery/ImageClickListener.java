package gallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageClickListener implements View.OnClickListener {
    public final ImageAdapter adapter;
    public final ImageAdapter.ImageViewHolder holder;

    public ImageClickListener(ImageAdapter imageAdapter, ImageAdapter.ImageViewHolder imageViewHolder) {
        this.adapter = imageAdapter;
        this.holder = imageViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ImageAdapter imageAdapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.holder;
        g2.b_2.g(imageAdapter, "this$0");
        g2.b_2.g(viewHolder, "$holder");
        // Passes the row view and holder.e() to the adapter's item listener, read at click time;
        // the AdapterView argument is always null and the id 0.
        imageAdapter.itemClickListener.onItemClick(null, viewHolder.itemView, viewHolder.e(), 0L);
    }
}
