/*
 * Lists the device's video folders in a two-column grid and opens a folder's file list when one is
 * picked. onCreate sets up the toolbar, native ad and cast listener. It then loads the folders at
 * once if every needed permission is held, or else shows a non-cancelable dialog whose allow and
 * deny handlers live in separate listener classes. A request made with code 2 ends in
 * onRequestPermissionsResult, which loads the folders or brings back the permission card. Opening
 * a folder passes through an interstitial ad before VideoFolderFilesActivity starts with the
 * folder's name and path.
 */
package com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;

import java.io.File;
import java.util.ArrayList;

import ads.NativeAdManager;
import app.listeners.VideoMainAllowPermissionClickListener;
import app.listeners.VideoMainSessionListener;
import app.listeners.VideoMainDenyPermissionClickListener;
import app.mirror.IntentKeys;
import gallery.MediaFolderAdapter;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import model.MediaItem;
import databinding.MediaFolderLayout;
import listeners.FolderClickListener;

/**
 * The folders that hold videos, the video counterpart of screenAudioActivity and
 * ImageFolderScreen: storage permission first, then one entry per parent directory.
 */
public class VideoMainActivity extends AppCompatActivity implements FolderClickListener {
    public VideoMainActivity self = this;
    public View permissionsCardView;
    public CastContext castContext;
    public VideoMainSessionListener videoObserver;
    public NativeAdManager nativeAdLoader = new NativeAdManager();
    // From Android 13 the storage permissions are never granted; videos need READ_MEDIA_VIDEO.
    public String[] storagePermissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? new String[]{Manifest.permission.READ_MEDIA_VIDEO}
            : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(MediaFolderLayout.inflate(getLayoutInflater()).rootView);
        castContext = CastContext.getSharedInstance();
        videoObserver = new VideoMainSessionListener(this);
        permissionsCardView = findViewById(R.id.grantPermissionsCardView);
        Toolbar toolbar = findViewById(R.id.mediaFolderToolBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Videos Folder");
        nativeAdLoader.populateUnifiedNative(this, findViewById(R.id.mediaFolderActivityTopAdsLayout));
        // Asks again and hides the card at once; a denial in onRequestPermissionsResult makes it
        // visible again.
        findViewById(R.id.grantPermissionsAllow).setOnClickListener(v -> {
            requestStoragePermissions();
            permissionsCardView.setVisibility(View.GONE);
        });
        // granted starts true and is ANDed with each check, so one missing permission is enough to
        // show the dialog.
        boolean granted = true;
        for (String permission : storagePermissions) {
            granted &= ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            loadVideoFolders();
        } else {
            Dialog dialog = new Dialog(this);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.storage_permission_dialogue_layout);
            dialog.findViewById(R.id.allowLocationCardView).setOnClickListener(new VideoMainAllowPermissionClickListener(this, dialog));
            dialog.findViewById(R.id.denyLocationCardView).setOnClickListener(new VideoMainDenyPermissionClickListener(this, dialog));
            dialog.show();
        }
    }

    /** Groups the device's videos by their parent directory; the first video is the cover. */
    public final void loadVideoFolders() {
        // Each video's parent path is found by a linear scan of folders. A new entry is made only
        // the first time a path appears, so each path is listed once, and addFile counts every
        // video, the first one included.
        ArrayList<MediaItem> folders = new ArrayList<>();
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{
                MediaStore.Video.Media.DATA, MediaStore.Video.Media.BUCKET_DISPLAY_NAME}, null, null, null);
        // The null check sits in the loop condition, so a failed query gives an empty grid rather
        // than a crash.
        while (cursor != null && cursor.moveToNext()) {
            String path = cursor.getString(0);
            String folderPath = new File(path).getParent();
            MediaItem folder = null;
            for (MediaItem item : folders) {
                if (item.folderPath.equals(folderPath)) folder = item;
            }
            if (folder == null) {
                folder = new MediaItem();
                folder.folderPath = folderPath;
                // A null bucket name falls back to the last segment of the parent path, so
                // /storage/emulated/0/Movies gives Movies.
                folder.name = cursor.getString(1) != null ? cursor.getString(1) : new File(folderPath).getName();
                folder.coverPath = path;
                folders.add(folder);
            }
            folder.addFile();
        }
        if (cursor != null) cursor.close();
        RecyclerView recyclerView = findViewById(R.id.videoFolderRecyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(new MediaFolderAdapter(this, folders, this));
        ProgressBar progressBar = findViewById(R.id.videoFolderFilesProgressbar);
        // The progress bar and card change only here, so they stay as they were until the folders
        // have loaded.
        progressBar.setVisibility(View.GONE);
        findViewById(R.id.mediaFolderCardView).setVisibility(View.VISIBLE);
    }

    public final void requestStoragePermissions() {
        ActivityCompat.requestPermissions(this, storagePermissions, 2);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 2, the one requestStoragePermissions uses, is handled, and an empty result
        // array changes nothing. Only grantResults[0] decides: before Android 13 that is
        // WRITE_EXTERNAL_STORAGE, and from Android 13 it is READ_MEDIA_VIDEO.
        if (requestCode == 2 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadVideoFolders();
            } else {
                permissionsCardView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onFolderSelected(String name, String folderPath) {
        // Navigation happens only when showInterstitialAd runs this callback; EXTRA_FOLDER_PATH is
        // the path VideoFolderFilesActivity builds its query from.
        nativeAdLoader.showInterstitialAd(this, () -> startActivity(new Intent(this, VideoFolderFilesActivity.class)
                .putExtra(IntentKeys.EXTRA_FOLDER_NAME, name)
                .putExtra(IntentKeys.EXTRA_FOLDER_PATH, folderPath)));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu, R.id.media_route_menu_item);
        return true;
    }

    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Added on resume and removed on pause with the same instance, so session events reach
        // this screen only while it is in front.
        castContext.getSessionManager().addSessionManagerListener(videoObserver);
    }

    @Override
    public final void onPause() {
        super.onPause();
        castContext.getSessionManager().removeSessionManagerListener(videoObserver);
    }
}
