package gallery;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b4.h_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;

import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import listeners.OnFolderSelectedListener;
import model.MediaItem;

/**
 * Folder list. Each row shows thumbnailPath when present, otherwise the folder drawable, plus the
 * name and size.
 */
public final class MediaFolderAdapter extends RecyclerView.Adapter {
    public ArrayList<MediaItem> items;
    public Context context;
    public OnFolderSelectedListener listener;

    public final class MediaFolderViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView folderName, folderSize;

        public MediaFolderViewHolder(View view) {
            super(view);
            this.thumbnail = (ImageView) view.findViewById(R.id.mediaFolderImageView);
            this.folderName = (TextView) view.findViewById(R.id.mediaFolderNameTextView);
            this.folderSize = (TextView) view.findViewById(R.id.mediaFolderSizeTextView);
        }
    }

    public MediaFolderAdapter(Context context, ArrayList<MediaItem> arrayList, OnFolderSelectedListener listener) {
        this.items = arrayList;
        this.context = context;
        this.listener = listener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MediaFolderViewHolder mediaFolderViewHolder = (MediaFolderViewHolder) viewHolder;
        MediaItem mediaItem = this.items.get(position);
        RequestBuilder requestBuilder;
        // A null thumbnailPath falls back to R.drawable.folder, loaded as a Drawable request.
        if (mediaItem.thumbnailPath != null) {
            requestBuilder = Glide.with(this.context).load(mediaItem.thumbnailPath);
        } else {
            // Folder icon loaded as a drawable resource, keyed by app version and night mode
            RequestManager requestManager = Glide.with(this.context);
            Integer resourceId = R.drawable.folder;
            Objects.requireNonNull(requestManager);
            RequestBuilder drawableBuilder = new RequestBuilder<>(requestManager.p, requestManager, Drawable.class, requestManager.q);
            RequestBuilder loadedBuilder = drawableBuilder.x(resourceId);
            Context builderContext = drawableBuilder.P;
            ConcurrentHashMap versionKeys = e4.b_2.a;
            String packageName = builderContext.getPackageName();
            // The version key is cached per package name in a shared ConcurrentHashMap, so the
            // package lookup runs only when no key is stored yet.
            k3.f versionKey = (k3.f) e4.b_2.a.get(packageName);
            if (versionKey == null) {
                PackageInfo packageInfo;
                try {
                    packageInfo = builderContext.getPackageManager().getPackageInfo(builderContext.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e("AppVersionSignature",
                            android.support.v4.media.e_2.a("Cannot resolve info for").append(builderContext.getPackageName())
                            .toString(), e);
                    packageInfo = null;
                }
                // A versionCode of 42 gives "42". If package info cannot be read, a random UUID is
                // used instead and stays cached for that package.
                String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
                e4.d_2 versionSignature = new e4.d_2(version);
                // putIfAbsent keeps whichever key was stored first, so concurrent binds end up
                // with the same key.
                versionKey = (k3.f) e4.b_2.a.putIfAbsent(packageName, versionSignature);
                if (versionKey == null) {
                    versionKey = versionSignature;
                }
            }
            // Masking uiMode with 0x30 keeps only the night-mode bits. The key then differs
            // between light and dark themes, and the drawable is reloaded after a theme switch.
            int nightMode = builderContext.getResources().getConfiguration().uiMode & 0x30;
            e4.a_2 resourceSignature = new e4.a_2(nightMode, versionKey);
            requestBuilder = loadedBuilder.apply((h_2) new h_2().k(resourceSignature));
        }
        requestBuilder.into(mediaFolderViewHolder.thumbnail);
        mediaFolderViewHolder.folderName.setText(mediaItem.name);
        // size is shown as plain concatenated text, for example 12 becomes "12", with no unit or
        // formatting.
        mediaFolderViewHolder.folderSize.setText("" + mediaItem.size);
        // A new listener is made per bind so it holds this row's current item.
        mediaFolderViewHolder.itemView.setOnClickListener(new MediaFolderClickListener(this, mediaItem));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MediaFolderViewHolder(LayoutInflater.from(this.context).inflate(R.layout.media_files_adapter_layout, viewGroup, false));
    }
}
