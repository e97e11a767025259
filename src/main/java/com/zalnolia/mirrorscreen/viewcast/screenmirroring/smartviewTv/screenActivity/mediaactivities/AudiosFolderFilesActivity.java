/*
 * Lists the audio files under one folder, given by the EXTRA_FOLDER_PATH intent extra, in a
 * one-column RecyclerView. onCreate queries MediaStore synchronously, turns each row into a
 * MediaItem, reverses the order, and hands the list both to the static IntentKeys.audioList and to
 * the adapter. A click on an item opens the cast option dialog from DialogUtils with its position.
 * A session listener is added to the Cast session manager in onResume and removed in onPause, and
 * a fixed two-second timer swaps the progress bar for the list card.
 */
package com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;

import app.listeners.AudiosFolderSessionListener;
import app.mirror.DialogUtils;

import ads.NativeAdManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.DrawableCompat;

import gallery.VideoFilesAdapter;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;

import model.MediaItem;

import app.mirror.IntentKeys;

import config.AdUnitIds;

import databinding.MediaPlayLayout;

import listeners.FolderClickListener;
import listeners.MediaItemListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class AudiosFolderFilesActivity extends AppCompatActivity implements FolderClickListener, MediaItemListener {

	public AudiosFolderFilesActivity self = AudiosFolderFilesActivity.this;
	public RecyclerView recyclerView;
	public Toolbar toolbar;
	public GridLayoutManager gridLayoutManager;
	public ArrayList<MediaItem> audioItems = new ArrayList<>();
	public VideoFilesAdapter mediaAdapter;
	public CastContext castContext;
	public AudiosFolderSessionListener mediaObserver;
	public ProgressBar progressBar;
	public CardView cardView;
	public FrameLayout adLayout;
	public NativeAdManager nativeAdLoader;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(MediaPlayLayout.inflate(this.getLayoutInflater()).rootView);
		castContext = CastContext.getSharedInstance();
		mediaObserver = new AudiosFolderSessionListener(this);
		toolbar = findViewById(R.id.mediaPlayToolBar);
		// A missing extra becomes the text "null" through String.valueOf below, giving the pattern
		// "null/%".
		String path = getIntent().getStringExtra(IntentKeys.EXTRA_FOLDER_PATH);
		ArrayList<MediaItem> mediaItems = new ArrayList<>();
		ContentResolver contentResolve = getContentResolver();
		// The LIKE pattern matches the rows under the folder path, with % _ and \ in it escaped.
		// For example, "/sdcard/Music/%" also matches "/sdcard/Music/old/a.mp3", but not
		// "/sdcard/Music2/a.mp3".
		Cursor cursor = contentResolve.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[] {
				MediaStore.Audio.AudioColumns.DATA, MediaStore.Audio.AudioColumns.DISPLAY_NAME, MediaStore.Audio.AudioColumns.SIZE,
				MediaStore.Audio.AudioColumns.DATE_MODIFIED
		}, "_data like ? escape '\\' ", new String[] { String.valueOf(path).replaceAll("[\\\\%_]", "\\\\$0") + "/%" }, null);

		// For an empty result, moveToFirst returns false and the first getString throws; a null
		// cursor throws on moveToFirst. Both land in the catch, leaving mediaItems empty.
		try {
			cursor.moveToFirst();
			while (true) {
				MediaItem item = new MediaItem();
				// The Video column constants name the same shared display name and data columns as
				// the audio projection.
				item.name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DISPLAY_NAME));
				// date_modified is stored in seconds
				long dateModified = cursor.getLong(3);
				String date = "";
				try {
					Calendar calendar = Calendar.getInstance();
					// Seconds times 1000 gives milliseconds, e.g. 90 becomes 90000; if formatting
					// fails, the date stays "".
					calendar.setTimeInMillis(dateModified * 1000L);
					date = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss").format(calendar.getTime());
				} catch (Exception ignored) {
				}
				item.date = "" + date;
				item.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
				mediaItems.add(item);

				// The cursor is closed and the list reversed only after the last row, e.g. rows a,
				// b, c become c, b, a. If an exception is thrown mid-loop, the rows read so far
				// stay in query order.
				if (!cursor.moveToNext()) {
					cursor.close();
					// Reverse the query order
					ArrayList<MediaItem> temp = new ArrayList<>();
					for (int i = mediaItems.size() - 1; i > -1; i--) {
						temp.add(mediaItems.get(i));
					}
					mediaItems = temp;
					break;
				}
			}
		}catch (Exception e) {
			e.printStackTrace();
			if (cursor != null) cursor.close();
		}

		// The same list instance goes to the static field, to audioItems, and to the adapter
		// below.
		IntentKeys.audioList = mediaItems;

		audioItems = mediaItems;
		progressBar = findViewById(R.id.videoPlayProgressbar);
		nativeAdLoader = new NativeAdManager();
		adLayout = findViewById(R.id.nativeAds);
		nativeAdLoader.populateUnifiedNative(this,adLayout);

		// Open the pending redirect link once
		if(AdUnitIds.redirectPending && AdUnitIds.redirectEnabled) {
			// Clearing the static flag first means the first screen created with it set consumes
			// the link, and a failed launch is not retried.
			AdUnitIds.redirectPending = false;
			try {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdUnitIds.redirectUrl)));
			} catch (ActivityNotFoundException ignored) {

			}
		}

		DrawableCompat.setTint(progressBar.getIndeterminateDrawable(), getResources().getColor(R.color.orangeLightColor));
		recyclerView = findViewById(R.id.mediaPlayRecyclerView);
		cardView = findViewById(R.id.mediaPlayCardView);
		gridLayoutManager = new GridLayoutManager(this, 1);
		mediaAdapter = new VideoFilesAdapter(audioItems, this, this, 1);
		recyclerView.setLayoutManager(gridLayoutManager);
		recyclerView.setAdapter(mediaAdapter);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The list is already filled at this point; the delay only decides when the card replaces
		// the progress bar. A no-argument Handler posts to the current thread's looper, here the
		// main thread.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				progressBar.setVisibility(View.GONE);
				cardView.setVisibility(View.VISIBLE);
			}
		}, 2000);

		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		setTitle("Audio Files");
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);
		// Attaches the Cast route button to the menu item inflated just above.
		CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu, R.id.media_route_menu_item);
		return true;
	}

	@Override
	public final boolean onSupportNavigateUp() {

		onBackPressed();
		return true;
	}

	@Override
	public final void onItemClick(int position, String key, boolean castConnected) {
		DialogUtils.showCastOptionDialog(self, position, key, castConnected);
	}

	@Override
	public final void onFolderSelected(String name, String folderPath) {
	}

	@Override
	public final void onBackPressed() {
		// Back and up both just finish this activity.
		finish();
	}

	@Override
	public final void onResume() {
		super.onResume();
		// When castContext is null, both objects are recreated and this pass returns without adding
		// the listener. The observer is passed on the next resume.
		if (castContext == null) {
			mediaObserver = new AudiosFolderSessionListener(this);
			castContext = CastContext.getSharedInstance();
			return;
		}
		// onPause hands this same mediaObserver instance to removeSessionManagerListener.
		castContext.getSessionManager().addSessionManagerListener(this.mediaObserver);
	}

	@Override
	public final void onPause() {
		super.onPause();
		// Removes the observer added in onResume, so it gets no session callbacks while the
		// activity is paused.
		if (castContext != null && this.mediaObserver != null) {
			castContext.getSessionManager().removeSessionManagerListener(this.mediaObserver);
		}
	}
}
