/*
 * Lists one folder's videos from MediaStore and sends each tap to a cast-or-play dialog. onCreate
 * reads the folder path from the intent, queries the videos under it, publishes the list and binds
 * it to a VideoFilesAdapter. The list is revealed after a fixed delay. A
 * VideoFolderFilesSessionListener is attached to the shared CastContext only while the screen is
 * resumed.
 */
package com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.Menu;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;

import java.util.ArrayList;
import java.util.Collections;

import ads.NativeAdManager;
import app.listeners.VideoFolderFilesSessionListener;
import app.mirror.DialogUtils;
import config.AdUnitIds;
import app.mirror.IntentKeys;
import gallery.VideoFilesAdapter;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import model.MediaItem;
import databinding.MediaPlayLayout;
import listeners.MediaItemListener;

/**
 * The videos of one folder, the video counterpart of AudiosFolderFilesActivity: it fills
 * IntentKeys.videoList, which VideoActivity and LocalPlayerActivity read.
 */
public class VideoFolderFilesActivity extends AppCompatActivity implements MediaItemListener {
    public VideoFolderFilesActivity self = this;
    public CastContext castContext;
    public VideoFolderFilesSessionListener videoObserver;
    public NativeAdManager nativeAdLoader = new NativeAdManager();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(MediaPlayLayout.inflate(getLayoutInflater()).rootView);
        castContext = CastContext.getSharedInstance();
        videoObserver = new VideoFolderFilesSessionListener(this);
        String path = getIntent().getStringExtra(IntentKeys.EXTRA_FOLDER_PATH);
        ArrayList<MediaItem> videoItems = new ArrayList<>();
        // Backslash, % and _ in the path are escaped with a backslash so LIKE matches them
        // literally, and the trailing /% takes every file below the folder, subfolders included;
        // /sdcard/My_Videos becomes /sdcard/My\_Videos/%. A missing extra becomes the text null.
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{
                MediaStore.Video.VideoColumns.DATA, MediaStore.Video.VideoColumns.DISPLAY_NAME, MediaStore.Video.VideoColumns.DATE_MODIFIED
        }, "_data like ? escape '\\' ", new String[]{String.valueOf(path).replaceAll("[\\\\%_]", "\\\\$0") + "/%"}, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                MediaItem item = new MediaItem();
                item.path = cursor.getString(0);
                item.name = cursor.getString(1);
                // DATE_MODIFIED is in seconds, so it is multiplied by 1000 to give the
                // milliseconds DateFormat expects.
                item.date = DateFormat.format("dd-MMM-yyyy HH:mm:ss", cursor.getLong(2) * 1000L).toString();
                videoItems.add(item);
            }
            cursor.close();
        }
        // Newest rows of the query first, as on the image and audio screens.
        Collections.reverse(videoItems);
        // The adapter below gets this same list object, so a position it reports indexes the same
        // item in IntentKeys.videoList.
        IntentKeys.videoList = videoItems;
        RecyclerView recyclerView = findViewById(R.id.mediaPlayRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new VideoFilesAdapter(videoItems, this, this, 2));
        nativeAdLoader.populateUnifiedNative(this, findViewById(R.id.nativeAds));
        // redirectPending is cleared before the intent starts, so the redirect fires once even
        // when no app can handle the URL and the exception is swallowed.
        if (AdUnitIds.redirectPending && AdUnitIds.redirectEnabled) {
            AdUnitIds.redirectPending = false;
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdUnitIds.redirectUrl)));
            } catch (ActivityNotFoundException ignored) {
            }
        }
        ProgressBar progressBar = findViewById(R.id.videoPlayProgressbar);
        View cardView = findViewById(R.id.mediaPlayCardView);
        // The query above has already run synchronously, so the 2000 ms wait is fixed and does not
        // track loading.
        new Handler().postDelayed(() -> {
            progressBar.setVisibility(View.GONE);
            cardView.setVisibility(View.VISIBLE);
        }, 2000);
        Toolbar toolbar = findViewById(R.id.mediaPlayToolBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Video Files");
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
    public final void onItemClick(int position, String key, boolean castConnected) {
        // self is this activity; the position, key and connection flag come from the adapter
        // unchanged.
        DialogUtils.showCastOptionDialog(self, position, key, castConnected);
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
