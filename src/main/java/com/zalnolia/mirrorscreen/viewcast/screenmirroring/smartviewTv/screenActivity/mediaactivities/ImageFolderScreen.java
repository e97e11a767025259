/*
 * Lists image folders in a two-column grid and opens a folder's images after an interstitial ad.
 * onCreate checks the storage permissions for the running Android version; when all are granted it
 * calls loadImageFolders, otherwise it shows a non-cancelable dialog whose buttons get the
 * permission listeners. The grant card calls requestStoragePermission with request code 2, and
 * onRequestPermissionsResult either shows the card again or loads the folders. loadImageFolders
 * groups every image row by its parent directory into one MediaItem per folder. A Cast session
 * listener is added in onResume and removed in onPause.
 */
package com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;

import app.listeners.ImageFolderAllowPermissionListener;
import app.listeners.ImageFolderSessionListener;
import app.listeners.ImageFolderDenyPermissionListener;

import ads.ActionCallback;
import ads.NativeAdManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import gallery.MediaFolderAdapter;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;

import model.MediaItem;

import config.AdUnitIds;

import databinding.MediaFolderLayout;

import listeners.FolderClickListener;

import app.mirror.IntentKeys;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ImageFolderScreen extends AppCompatActivity implements FolderClickListener {

	public RecyclerView recyclerView;
	public MediaItem currentItem;
	public ImageFolderScreen screen = ImageFolderScreen.this;
	/**
	 * Parent directories already seen by loadImageFolders; it decides whether a row starts a new
	 * folder or joins an existing one.
	 */
	public ArrayList<String> folderPaths = new ArrayList<>();
	public GridLayoutManager gridLayoutManager;
	/**
	 * One MediaItem per folder, in the order each folder is first seen; this is the list the
	 * adapter shows.
	 */
	public ArrayList<MediaItem> folderItems = new ArrayList<>();
	public MediaFolderAdapter folderAdapter;
	public CastContext castContext;
	public Toolbar toolbar;
	public ImageFolderSessionListener folderObserver;
	public FrameLayout adLayout;
	public NativeAdManager nativeAdLoader;
	public CardView cardView;
	public ProgressBar progressBar;
	public CardView grantPermissionsAllow, grantPermissionsCard;

	// From Android 13 the storage permissions are never granted; images need READ_MEDIA_IMAGES.
	public String[] storagePermissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
			? new String[] {android.Manifest.permission.READ_MEDIA_IMAGES} : new String[] {
			android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
			android.Manifest.permission.READ_EXTERNAL_STORAGE};
	/**
	 * Filled by the check in onCreate and read by requestStoragePermission.
	 */
	public ArrayList<String> permissionsNeeded = new ArrayList<String>();

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(MediaFolderLayout.inflate(this.getLayoutInflater()).rootView);
		castContext = CastContext.getSharedInstance();
		folderObserver = new ImageFolderSessionListener(this);
		progressBar = findViewById(R.id.videoFolderFilesProgressbar);
		DrawableCompat.setTint(progressBar.getIndeterminateDrawable(), getResources().getColor(R.color.orangeLightColor));
		recyclerView = findViewById(R.id.videoFolderRecyclerView);
		cardView = findViewById(R.id.mediaFolderCardView);
		gridLayoutManager = new GridLayoutManager(this, 2);
		toolbar = findViewById(R.id.mediaFolderToolBar);
		grantPermissionsCard = findViewById(R.id.grantPermissionsCardView);
		grantPermissionsAllow = findViewById(R.id.grantPermissionsAllow);
		adLayout = findViewById(R.id.mediaFolderActivityTopAdsLayout);
		nativeAdLoader = new NativeAdManager();
		setSupportActionBar(toolbar);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		nativeAdLoader.populateUnifiedNative(this,adLayout);

		// Open the pending redirect link once
		if(AdUnitIds.redirectPending && AdUnitIds.redirectEnabled) {
			AdUnitIds.redirectPending = false;
			try {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdUnitIds.redirectUrl)));
			} catch (ActivityNotFoundException ignored) {

			}
		}

		toolbar.setVisibility(View.VISIBLE);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		setTitle(getResources().getString(R.string.images_folder));

		// This timer runs whether or not permission was granted, so the card is shown after three
		// seconds even when no folders were loaded.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				progressBar.setVisibility(View.GONE);
				cardView.setVisibility(View.VISIBLE);
			}
		}, 3000);

		permissionsNeeded.clear();
		int permissionResult;
		boolean probe = true;

		// The loop stops at the first permission not granted, so permissionsNeeded holds at most
		// one entry; e.g. below Android 13 with WRITE_EXTERNAL_STORAGE missing,
		// READ_EXTERNAL_STORAGE is neither checked nor added.
		for (String permission : storagePermissions) {
			permissionResult = ContextCompat.checkSelfPermission(this, permission);

			if (permissionResult != PackageManager.PERMISSION_GRANTED) {
				permissionsNeeded.add(permission);
				probe = false;
				break;
			}
		}
		if (probe) {
			loadImageFolders();
		} else {
			Dialog permissionDialog = new Dialog(this);
			permissionDialog.setCancelable(false);
			permissionDialog.setContentView(R.layout.storage_permission_dialogue_layout);
			permissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			permissionDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

			CardView allowLocationCardView = permissionDialog.findViewById(R.id.allowLocationCardView);
			allowLocationCardView.setOnClickListener(new ImageFolderAllowPermissionListener(this, permissionDialog));
			CardView denyLocationCardView = permissionDialog.findViewById(R.id.denyLocationCardView);
			denyLocationCardView.setOnClickListener(new ImageFolderDenyPermissionListener(this, permissionDialog));
			permissionDialog.show();
		}

		// The card is hidden as soon as the request is sent; onRequestPermissionsResult makes it
		// visible again on denial or an empty result.
		grantPermissionsAllow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				requestStoragePermission();
				grantPermissionsCard.setVisibility(View.GONE);
			}
		});

	}

	/**
	 * Rebuilds folderItems from one query over every external image, with no selection and the
	 * provider's default sort order, then binds a new adapter.
	 */
	public final void loadImageFolders() {
		String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
		folderItems.clear();
		ContentResolver contentResolver = getContentResolver();
		Cursor query = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.BUCKET_ID},
				null, null, null);

		if (query != null) {
			try {
				// moveToFirst is guarded so a failure is only logged; the count check below
				// decides whether rows are read.
				query.moveToFirst();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

		if (query != null && query.getCount() > 0) {
			// Group images by their parent folder
			while (true) {
				currentItem = new MediaItem();
				String name = query.getString(query.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
				String folderPath = query.getString(query.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
				// The grouping key is the image's parent directory, while the shown name comes
				// from the bucket; rows with a null or empty bucket name are skipped.
				String folderDir = new File(folderPath).getParent();

				if ((name != null) && !name.isEmpty()) {
					if (!folderPaths.contains(folderDir)) {
						folderPaths.add(folderDir);
						currentItem.folderPath = folderDir;
						currentItem.name = name;
						currentItem.coverPath = folderPath;
						currentItem.addFile();
						folderItems.add(currentItem);
					} else {
						// For a known folder, the file count grows and coverPath moves to this
						// row. E.g. /sdcard/DCIM/Camera/a.jpg then b.jpg give one item for
						// /sdcard/DCIM/Camera with two addFile calls and b.jpg as the cover.
						for (int i = 0; i < folderItems.size(); i++) {
							if (folderItems.get(i).folderPath.equals(folderDir)) {
								folderItems.get(i).coverPath = folderPath;
								folderItems.get(i).addFile();

							}
						}
					}
				}
				// The cursor is closed after the last row; an empty cursor is closed in the branch
				// below, and a null one is skipped.
				if (!query.moveToNext()) {
					query.close();
					break;
				}
			}
		} else if (query != null) {
			query.close();
		}
		folderAdapter = new MediaFolderAdapter(this, folderItems, this);
		recyclerView.setLayoutManager(gridLayoutManager);
		recyclerView.setAdapter(folderAdapter);

		// This four-second timer adds to the three-second one from onCreate; both hide the
		// progress bar and show the card.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				progressBar.setVisibility(View.GONE);
				cardView.setVisibility(View.VISIBLE);
			}
		}, 4000);
	}

	@Override
	public final boolean onSupportNavigateUp() {
		onBackPressed();
		return true;
	}

	@Override
	public final void onFolderSelected(final String name, final String folderPath) {

		// The next screen starts only from onAction of the interstitial callback.
		nativeAdLoader.showInterstitialAd(this, new ActionCallback() {
							@Override
							public final void onAction() {
								Intent intent = new Intent(screen, ImagesFolderFilesActivity.class);
								// ImagesFolderFilesActivity reads EXTRA_FOLDER_PATH to filter its
								// query.
								intent.putExtra(IntentKeys.EXTRA_IS_VIDEO, false);
								intent.putExtra(IntentKeys.EXTRA_FOLDER_NAME,name);
								intent.putExtra(IntentKeys.EXTRA_FOLDER_PATH,folderPath);
								startActivity(intent);
							}
						}
		);
	}

	@Override
	public final void onBackPressed() {
		finish();
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);
		CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu, R.id.media_route_menu_item);
		return true;
	}

	@Override
	public final void onResume() {
		super.onResume();
		// When castContext is null, both objects are recreated and this pass adds no listener; the
		// next resume adds it.
		if (castContext == null) {
			folderObserver = new ImageFolderSessionListener(this);
			castContext = CastContext.getSharedInstance();
			return;
		}
		// onPause hands the same folderObserver instance to removeSessionManagerListener.
		castContext.getSessionManager().addSessionManagerListener(folderObserver);
	}

	@Override
	public final void onPause() {
		super.onPause();
		// Removes the observer added in onResume, so it gets no session callbacks while paused.
		if (castContext != null && folderObserver != null) {
			castContext.getSessionManager().removeSessionManagerListener(this.folderObserver);
		}
	}

	@Override
	public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
			// Request code 2 matches the one sent by requestStoragePermission. Only
			// grantResults[0] is read, which fits the one permission at most that onCreate
			// collects.
			case 2:
				Map<String, Integer> perms = new HashMap<>();

					// An interrupted request gives empty arrays and counts as not granted.
					if (grantResults.length == 0) {
						grantPermissionsCard.setVisibility(View.VISIBLE);
					} else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
						perms.put(permissions[0], grantResults[0]);
						grantPermissionsCard.setVisibility(View.VISIBLE);
					} else {
						// On a grant, the folders load now, since onCreate skipped
						// loadImageFolders.
						loadImageFolders();
					}
				break;
		}
	}

	public final void requestStoragePermission() {
		// With nothing collected, for example when every permission was already granted, no
		// request is made and the grant card only hides.
		if (!permissionsNeeded.isEmpty()) {
			String[] items = new String[permissionsNeeded.size()];
			items = permissionsNeeded.toArray(items);
			ActivityCompat.requestPermissions(this, items, 2);

		}
	}

}
