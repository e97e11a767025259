package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.cast.MediaInfo;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.ImageActivity;

import media.MediaLoadRequest;

/**
 * Selects a gallery item, updates the local preview, and casts it if casting is active.
 */
public final class ImageActivityItemClickListener implements AdapterView.OnItemClickListener {

    public final ImageActivity activity;

    public ImageActivityItemClickListener(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // Items with a null path are ignored entirely. The selection and counter stay unchanged.
        if (activity.dataSet.get(i).path != null) {
            Glide.with(activity.context).load(activity.dataSet.get(i).path).into((RoundedImageView) activity.binding.previewImage);
            // Loads remotely only when casting is not stopped and a client exists. Otherwise only
            // the local preview changes.
            if (!activity.castingStopped && activity.remoteMediaClient != null) {
                MediaInfo info = activity.buildMediaInfo(activity.dataSet.get(i).path);
                activity.remoteMediaClient.load(new MediaLoadRequest(info, null, Boolean.TRUE, -1L, 1.0, null, null, null, null, null, null, 0L)).setResultCallback(new ImageActivityCastResultCallback(activity));
            }
            // move the selection marker from the previous item to the clicked one
            activity.previousPosition = activity.currentPosition;
            // previousPosition must be read before this overwrite, or the old marker could not be
            // cleared.
            activity.currentPosition = i;
            // Clicking the selected item again makes previous equal current: it is hidden, then
            // shown again, and ends visible.
            activity.dataSet.get(activity.previousPosition).selectionVisibility = 8;
            activity.recyclerView.e0(activity.currentPosition);
            // The counter below is 1-based: index 0 of 5 items reads "1 of 5".
            activity.dataSet.get(activity.currentPosition).selectionVisibility = 0;
            ((TextView) activity.binding.counterText).setText((activity.currentPosition + 1) + " of " + activity.dataSet.size());
            activity.adapter.e(activity.previousPosition);
            activity.adapter.e(activity.currentPosition);
        }
    }
}
