/*
 * Lists the device's audio files as grid tiles, one per parent directory, and opens a folder's
 * file list when a tile is tapped. onCreate sets up the toolbar, the ad slot and the spinner, then
 * checks the audio or storage permission. If it is granted, loadAudioFolders runs at once;
 * otherwise a dialog and a retry card lead to requestStoragePermissions, whose result in
 * onRequestPermissionsResult runs the same load. loadAudioFolders fills the shared folders list
 * from MediaStore and hands it to MediaFolderAdapter, which calls back onFolderSelected. A Cast
 * session listener is added in onResume and removed in onPause, and the menu carries a Cast
 * button.
 */
package com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import listeners.FolderClickListener;
import app.mirror.IntentKeys;
import databinding.MediaFolderLayout;
import app.listeners.AudioAllowPermissionClickListener;
import app.listeners.AudioSessionListener;
import app.listeners.AudioDenyPermissionClickListener;
import model.MediaItem;
import config.AdUnitIds;
import ads.ActionCallback;
import ads.NativeAdManager;
import gallery.MediaFolderAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Implements FolderClickListener so that MediaFolderAdapter, which is given this activity as its
 * listener, can report taps to onFolderSelected.
 */
public class screenAudioActivity extends AppCompatActivity implements FolderClickListener {

     public RecyclerView folderRecyclerView;
     public MediaFolderAdapter folderAdapter;
     /**
      * Filled in onCreate with the permissions still missing and read by
      * requestStoragePermissions; because the check loop stops at the first missing permission, it
      * holds at most one entry.
      */
     public ArrayList<String> pendingPermissions = new ArrayList<>();
     // From Android 13 the storage permissions are never granted; audio needs READ_MEDIA_AUDIO.
     public String[] requiredPermissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
             ? new String[]{Manifest.permission.READ_MEDIA_AUDIO}
             : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
     /**
      * Refers to this same activity; used as the Activity argument when requesting permissions.
      */
     public screenAudioActivity self = screenAudioActivity.this;
     /**
      * Parent directories that already have a folder entry; loadAudioFolders checks it to decide
      * whether a row starts a new MediaItem or joins an existing one.
      */
     public ArrayList<String> folderPaths = new ArrayList<>();
     /**
      * One MediaItem per directory; the same list object is handed to the adapter, so it is what
      * the grid shows.
      */
     public ArrayList<MediaItem> folders = new ArrayList<MediaItem>();
     /**
      * Working item, created fresh for every cursor row and kept only when its directory is new.
      */
     public MediaItem currentFolder;
     public GridLayoutManager gridLayoutManager;
     public Toolbar toolbar;
     public CardView permissionsCardView;
     public CardView allowPermissionsCardView;
     public CardView mediaFolderCard;
     public ProgressBar progressBar;
     public NativeAdManager adsHelper;
     public AudioSessionListener castListener;
     public CastContext castContext;
     public FrameLayout topAdsLayout;


     @Override
     public final void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          // The binding is used only for its root view; every view below is then looked up by id
          // on that content.
          setContentView(MediaFolderLayout.inflate(getLayoutInflater()).getRoot());

          castContext = CastContext.getSharedInstance();
          castListener = new AudioSessionListener(screenAudioActivity.this);

          progressBar = findViewById(R.id.videoFolderFilesProgressbar);
          // Tints the indeterminate spinner drawable so it uses the app's orange colour.
          int color = getResources().getColor(R.color.orangeLightColor);
          DrawableCompat.setTint(progressBar.getIndeterminateDrawable(), color);
          folderRecyclerView = findViewById(R.id.videoFolderRecyclerView);
          mediaFolderCard = findViewById(R.id.mediaFolderCardView);

          // Two columns per row in the folder grid.
          gridLayoutManager = new GridLayoutManager(screenAudioActivity.this, 2);
          toolbar = findViewById(R.id.mediaFolderToolBar);
          permissionsCardView = findViewById(R.id.grantPermissionsCardView);
          allowPermissionsCardView = findViewById(R.id.grantPermissionsAllow);
          topAdsLayout = findViewById(R.id.mediaFolderActivityTopAdsLayout);

          setSupportActionBar(toolbar);
          toolbar.setVisibility(View.VISIBLE);

          // The action bar exists here because the toolbar was installed just above, so
          // getSupportActionBar is not null.
          getSupportActionBar().setDisplayShowHomeEnabled(true);
          getSupportActionBar().setDisplayHomeAsUpEnabled(true);
          Resources resource = getResources();
          setTitle(resource.getString(R.string.audios_folder));

          adsHelper = new NativeAdManager();
          adsHelper.populateUnifiedNative(screenAudioActivity.this, topAdsLayout);
          // Both static flags must be set. redirectPending is cleared before the link is launched,
          // and a device with no app for the URL is silently ignored.
          if (AdUnitIds.redirectPending && AdUnitIds.redirectEnabled) {
               AdUnitIds.redirectPending = false; // open the link only once
               try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdUnitIds.redirectUrl)));
               } catch (ActivityNotFoundException ignored) { }
          }
          getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

          // After 3 seconds the spinner is hidden and the folder card shown, whether or not any
          // folders were loaded or the permission was granted.
          new Handler().postDelayed(new Runnable() {
               @Override
               public void run() {
                    progressBar.setVisibility(View.GONE);
                    mediaFolderCard.setVisibility(View.VISIBLE);
               }
          }, 3000);


          // For example, below Android 13 with write access missing, only WRITE_EXTERNAL_STORAGE
          // is added and the read permission is never checked, because of the break.
          pendingPermissions.clear();
          boolean hasAllPermissions = true;
          for (String permission : requiredPermissions) {
               int permissionState = ContextCompat.checkSelfPermission(screenAudioActivity.this, permission);
               if (permissionState != PackageManager.PERMISSION_GRANTED) {
                    pendingPermissions.add(permission);
                    hasAllPermissions = false;
                    break;
               }
          }
          // With every permission held, folders load straight away; otherwise a non-cancelable
          // dialog forces a choice between its allow and deny cards, whose listeners receive this
          // activity and the dialog.
          if (hasAllPermissions) {
               loadAudioFolders();
          } else {
               final Dialog dialog = new Dialog(screenAudioActivity.this);
               dialog.setCancelable(false);
               dialog.setContentView(R.layout.storage_permission_dialogue_layout);
               Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
               dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
               CardView allow = dialog.findViewById(R.id.allowLocationCardView);
               allow.setOnClickListener(new AudioAllowPermissionClickListener(screenAudioActivity.this, dialog));
               CardView deny = dialog.findViewById(R.id.denyLocationCardView);
               deny.setOnClickListener(new AudioDenyPermissionClickListener(screenAudioActivity.this, dialog));
               dialog.show();
          }

          // The retry card asks again and hides its container; a denial in
          // onRequestPermissionsResult makes that container visible again.
          allowPermissionsCardView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    requestStoragePermissions();
                    permissionsCardView.setVisibility(View.GONE);
               }
          });
     }

     @Override
     public final void onResume() {
          super.onResume();
          // The listener is added only when castContext already exists. If it is fetched here
          // instead, registration waits for the next resume.
          if (castContext==null){
               castListener =new AudioSessionListener(this);
               castContext= CastContext.getSharedInstance();
          }else {
               // Registered here and removed in onPause, so the listener is active only while the
               // activity is in the foreground.
               castContext.getSessionManager().addSessionManagerListener(castListener);
          }
     }


     // Groups the device's audio files by their parent folder
     public final void loadAudioFolders() {
          String rootDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();
          folders.clear();
          // Queries the whole external audio table with no selection or sort order, so rows come
          // back in the provider's order.
          Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
          String[] projection = {
                  MediaStore.Audio.Media.DATA,
                  MediaStore.Audio.Media.ARTIST,
                  MediaStore.Audio.Media.TITLE,
                  MediaStore.Audio.Media.DATA,
                  MediaStore.MediaColumns.DISPLAY_NAME,
                  MediaStore.Audio.Media.DURATION,
                  MediaStore.Audio.Media.ALBUM_ID
          };
          // The query may return null, in which case nothing is added and an empty list still
          // reaches the adapter.
          Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
          Log.e("Quesry;list==", cursor+"");
          if (cursor != null) {
               try {
                    cursor.moveToFirst();
               } catch (Exception e) {
                    e.printStackTrace();
               }
          }
          // The getCount check makes sure moveToFirst landed on a row before the do-while reads
          // it.
          if (cursor != null && cursor.getCount() > 0) {
               do {
                    currentFolder = new MediaItem();
                    // Rows whose display name is null or empty are skipped entirely and count
                    // toward no folder.
                    String columnName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME));
                    // Reads the absolute file path; the Video and Audio DATA constants both name
                    // the shared _data column, so this works on the audio cursor.
                    String filePath1 = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                    File file1 = new File(filePath1);
                    String currentFilePath = file1.getParent();

                    if (columnName != null && !columnName.isEmpty()) {
                         // Example: /music/a.mp3 then /music/b.mp3 gives one item with folderPath
                         // /music and name a.mp3; the second row takes the else branch, sets path
                         // to b.mp3 and calls addFile again. addFile is called once per kept file.
                         if (!folderPaths.contains(currentFilePath)) {
                              folderPaths.add(currentFilePath);

                              currentFolder.folderPath = currentFilePath;
                              currentFolder.name = columnName;
                              currentFolder.path = filePath1;
                              currentFolder.addFile();

                              folders.add(currentFolder);

                         } else {
                              // Linear scan per row to find the item for an already seen
                              // directory.
                              for (int i = 0; i < folders.size(); i++) {
                                   if (folders.get(i).folderPath.equals(currentFilePath)) {
                                        folders.get(i).path = filePath1;
                                        folders.get(i).addFile();
                                   }
                              }
                         }
                    }
               } while (cursor.moveToNext());
          }

          if (cursor != null) {
               cursor.close();
          }

          // The adapter and grid are rebuilt on every load, so the later call from the permission
          // result replaces any earlier adapter.
          ArrayList<MediaItem> mediaList = folders;
          folderAdapter = new MediaFolderAdapter(screenAudioActivity.this, mediaList, screenAudioActivity.this);
          folderRecyclerView.setLayoutManager(gridLayoutManager);
          folderRecyclerView.setAdapter(folderAdapter);
          // A second, longer delay that again reveals the folder card and hides the spinner.
          new Handler().postDelayed(new Runnable() {
               @Override
               public void run() {
                    progressBar.setVisibility(View.GONE);
                    mediaFolderCard.setVisibility(View.VISIBLE);
               }
          }, 4000);
     }


     @Override
     public final void onFolderSelected(String name, String folderPath) {
          adsHelper.showInterstitialAd(screenAudioActivity.this, new ActionCallback() {
               @Override
               public void onAction() {
                    Intent intent = new Intent(screenAudioActivity.this, AudiosFolderFilesActivity.class);
                    intent.putExtra(IntentKeys.EXTRA_FOLDER_NAME, name);
                    intent.putExtra(IntentKeys.EXTRA_FOLDER_PATH, folderPath);
                    startActivity(intent);
               }
          });
     }

     @Override
     public final void onBackPressed() {
          // Ends the activity directly instead of using the default back handling.
          finish();
     }

     @Override
     public final boolean onCreateOptionsMenu(Menu menu) {
          getMenuInflater().inflate(R.menu.menu_main, menu);
          // Binds the menu's media route item to the Cast framework so it acts as the Cast button.
          CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu, R.id.media_route_menu_item);
          return true;
     }

     @Override
     public final void onPause() {
          // Undoes the onResume registration when a Cast context exists.
          super.onPause();
          if (!(castContext==null)){
               if ((castListener==null)){
               }else{
                    castContext.getSessionManager().removeSessionManagerListener(castListener);
               }
          }
     }

     @Override
     public final boolean onSupportNavigateUp() {
          onBackPressed();
          return true;
     }


     @Override
     public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
          super.onRequestPermissionsResult(requestCode, permissions, grantResults);
          switch (requestCode) {
               // Request code 2 matches the one used in requestStoragePermissions. Only the first
               // result is read, which covers the single permission that can be pending; an
               // interrupted request gives empty arrays and counts as not granted.
               case 2: {
                    Map<String, Integer> perms = new HashMap<String, Integer>();

                    if (grantResults.length == 0) {
                         permissionsCardView.setVisibility(View.VISIBLE);
                    } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                         perms.put(permissions[0], grantResults[0]);
                         permissionsCardView.setVisibility(View.VISIBLE);
                    } else {
                         // Granted, so folders are loaded now that storage can be read.
                         loadAudioFolders();
                    }
                    break;

               }
          }
     }

     /**
      * Asks only for what onCreate found missing, with request code 2 so
      * onRequestPermissionsResult handles the answer; with nothing pending, no request is made.
      */
     public final void requestStoragePermissions() {
          if (!pendingPermissions.isEmpty()) {
               String[] pending = pendingPermissions.toArray(new String[pendingPermissions.size()]);
               ActivityCompat.requestPermissions(self, pending, 2);

          }
     }
}
