package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.bumptech.glide.Glide;
import com.google.android.gms.cast.MediaInfo;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.ImageActivity;

import com.google.android.gms.cast.MediaLoadRequestData;

/**
 * Selects a gallery item, updates the local preview, and casts it if casting is active.
 */
public final class ImageActivityItemClickListener implements AdapterView.OnItemClickListener {

    public final ImageActivity activity;

    public ImageActivityItemClickListener(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Items with a null path are ignored entirely. The selection and counter stay unchanged.
        if (activity.dataSet.get(position).path != null) {
            Glide.with(activity.self).load(activity.dataSet.get(position).path).into(activity.binding.ivSelectedImage);
            // Loads remotely only when not viewing locally and a client exists. Otherwise only
            // the local preview changes.
            if (!activity.viewLocally && activity.remoteMediaClient != null) {
                MediaInfo info = activity.createMediaInfo(activity.dataSet.get(position).path);
                activity.remoteMediaClient.load(new MediaLoadRequestData.Builder().setMediaInfo(info).setAutoplay(true).setCurrentTime(-1).build()).addStatusListener(new ImageActivityCastResultCallback(activity));
            }
            // move the selection marker from the previous item to the clicked one
            activity.previousIndex = activity.currentIndex;
            // previousIndex must be read before this overwrite, or the old marker could not be
            // cleared.
            activity.currentIndex = position;
            // Clicking the selected item again makes previous equal current: it is hidden, then
            // shown again, and ends visible.
            activity.dataSet.get(activity.previousIndex).visibility = View.GONE;
            activity.recyclerView.scrollToPosition(activity.currentIndex);
            // The counter below is 1-based: index 0 of 5 items reads "1 of 5".
            activity.dataSet.get(activity.currentIndex).visibility = View.VISIBLE;
            activity.binding.tvCurrentPhotoNumber.setText((activity.currentIndex + 1) + " of " + activity.dataSet.size());
            activity.adapter.notifyItemChanged(activity.previousIndex);
            activity.adapter.notifyItemChanged(activity.currentIndex);
        }
    }
}
