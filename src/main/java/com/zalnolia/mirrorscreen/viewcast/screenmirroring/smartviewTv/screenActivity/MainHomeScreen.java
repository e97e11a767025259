/*
 * Android home activity that builds its view tree by hand, checks that each expected view exists,
 * then wraps six of them in a MainHomeBinding whose castButton and openHelp fields are read later.
 * One NativeAdManager, created in onCreate, is shared by the top ad slot, the exit sheet's ad and
 * every open method that routes navigation through an interstitial. Those open methods pass the
 * next screen as a callback for the ad manager to run. A MediaServer is started once per activity
 * instance. Back opens a bottom sheet, and cancelling that sheet falls through to a second,
 * cancelable exit dialog.
 */
package com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.Window;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.MediaRouteButton;

import app.listeners.HomeAudiosClickListener;
import app.listeners.HomeOpenAudiosCallback;
import app.listeners.HomeCastingClickListener;
import app.listeners.HomeLanguagesClickListener;
import app.listeners.HomeDismissDialogListener;
import app.listeners.HomeGamesClickListener;
import app.listeners.HomeGoogleClickListener;
import app.listeners.HomeHelpClickListener;
import app.listeners.HomeImagesClickListener;
import app.listeners.HomeRateUsClickListener;
import app.listeners.HomeRatingButtonListener;
import app.listeners.HomeSettingClickListener;
import app.listeners.HomeVideosClickListener;
import app.listeners.HomeOpenVideosCallback;
import app.listeners.HomeYesExitListener;
import app.listeners.HomeYoutubeClickListener;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.helpInfoActivity.UserAppGuideScreen;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.ImageFolderScreen;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.WebViewActivity;

import app.mirror.MediaServer;

import base.BaseActivity;

import androidx.viewbinding.ViewBindings;

import com.google.android.gms.cast.framework.CastButtonFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import ads.ActionCallback;
import ads.NativeAdManager;

import databinding.MainHomeBinding;

/**
 * Home screen: binds the layout, fills the top native ad slot, wires each card to its listener,
 * sets up the cast button and starts MediaServer. Pressing back shows an exit sheet instead of
 * leaving at once.
 */
public class MainHomeScreen extends BaseActivity {


    /**
     * Built by hand in onCreate from the six views found there; castButton and openHelp are later
     * read through it.
     */
    public MainHomeBinding binding;
    /**
     * Filled by findViewById after setContentView, so they stay null until onCreate has run.
     */
    public CardView imageCard, videosCard, audiosCard, castingCard, googleCard, youtubeCard, settingCard;
    public ImageView languagesImage, gamesImage;
    /**
     * Same views as the topAdsLayout and middleAdLayout locals found during the required-view
     * checks, looked up a second time by id.
     */
    public FrameLayout topNativeAds,middleNativeAd;

    /**
     * Created in onCreate; onBackPressed and the open methods dereference it, so they rely on
     * onCreate having run first.
     */
    public NativeAdManager adManager;

    /**
     * Holds the same reference as this; it is only passed to CastButtonFactory.
     */
    public MainHomeScreen self = this;
    /**
     * Null until onCreate starts it. It is an instance field, so a newly created activity instance
     * starts its own server.
     */
    public MediaServer mediaServer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached; it becomes the window content only at
        // setContentView below.
        View root = getLayoutInflater().inflate(R.layout.activity_mainhome, null, false);

        // Every view of the layout must be present; the first missing one fails with its resource name
        findRequiredView(root, R.id.audiosBtn);
        // The cast fails with ClassCastException if the layout declares a different view type
        // under this id, and the same holds for the other cast lookups.
        MediaRouteButton castButton = (MediaRouteButton) findRequiredView(root, R.id.castButton);
        findRequiredView(root, R.id.castingCardView);
        findRequiredView(root, R.id.facebookCardView);
        findRequiredView(root, R.id.facebookImageView);
        findRequiredView(root, R.id.games);
        findRequiredView(root, R.id.googleCardView);
        findRequiredView(root, R.id.googleImageView);
        findRequiredView(root, R.id.imageBtn);
        findRequiredView(root, R.id.imageImagesView);
        findRequiredView(root, R.id.imageView10);
        findRequiredView(root, R.id.imageView8);
        findRequiredView(root, R.id.imageView9);
        findRequiredView(root, R.id.languages);
        findRequiredView(root, R.id.layout1);
        findRequiredView(root, R.id.layout2);
        findRequiredView(root, R.id.layout3);
        FrameLayout bottomAdsLayout = (FrameLayout) findRequiredView(root, R.id.mainActivityBottomAdsLayout);
        FrameLayout middleAdLayout = (FrameLayout) findRequiredView(root, R.id.middleNativeAd);
        ImageView openHelp = (ImageView) findRequiredView(root, R.id.openhelp);
        findRequiredView(root, R.id.screeningMirroringImageView);
        findRequiredView(root, R.id.settingCardView);
        findRequiredView(root, R.id.shareImageView);
        findRequiredView(root, R.id.textView10);
        findRequiredView(root, R.id.textView11);
        findRequiredView(root, R.id.textView12);
        findRequiredView(root, R.id.textView13);
        findRequiredView(root, R.id.textView14);
        findRequiredView(root, R.id.textView15);
        findRequiredView(root, R.id.textView16);
        findRequiredView(root, R.id.textView17);
        findRequiredView(root, R.id.textView18);
        FrameLayout topAdsLayout = (FrameLayout) findRequiredView(root, R.id.topNativeAds);
        findRequiredView(root, R.id.videosBtn);
        findRequiredView(root, R.id.videosImageView);
        findRequiredView(root, R.id.youtubeCardView);
        findRequiredView(root, R.id.youtubeImagesView);

        // The layout's root element must be a LinearLayout, because MainHomeBinding takes one.
        LinearLayout rootLayout = (LinearLayout) root;
        binding = new MainHomeBinding(rootLayout, castButton, bottomAdsLayout, middleAdLayout, openHelp, topAdsLayout);
        setContentView(rootLayout);

        getWindow().setStatusBarColor(getResources().getColor(R.color.primary_material_light));

        adManager = new NativeAdManager();

        // These lookups depend on setContentView having run above; they return the same views
        // already checked in root.
        imageCard = findViewById(R.id.imageBtn);
        videosCard = findViewById(R.id.videosBtn);
        audiosCard = findViewById(R.id.audiosBtn);
        // Kept local: the Facebook card gets no listener in this method.
        CardView facebookCard = findViewById(R.id.facebookCardView);
        googleCard = findViewById(R.id.googleCardView);
        youtubeCard = findViewById(R.id.youtubeCardView);
        castingCard = findViewById(R.id.castingCardView);
        settingCard = findViewById(R.id.settingCardView);
        languagesImage = findViewById(R.id.languages);
        gamesImage = findViewById(R.id.games);

        topNativeAds = findViewById(R.id.topNativeAds);
        middleNativeAd = findViewById(R.id.middleNativeAd);

        // Only the top slot is filled here; the exit sheet's container is filled in onBackPressed.
        adManager.populateAdUnityNative(this, topNativeAds);

        List<LocationRequest> locationRequests = new ArrayList<>();
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(100);
        locationRequests.add(locationRequest);
        new LocationSettingsRequest.Builder().addAllLocationRequests(locationRequests).setAlwaysShow(true).build();
        LocationServices.getSettingsClient(this);

        // Each listener receives this activity, and the click behaviour lives in those listener
        // classes.
        gamesImage.setOnClickListener(new HomeGamesClickListener(this));
        imageCard.setOnClickListener(new HomeImagesClickListener(this));
        videosCard.setOnClickListener(new HomeVideosClickListener(this));
        audiosCard.setOnClickListener(new HomeAudiosClickListener(this));
        languagesImage.setOnClickListener(new HomeLanguagesClickListener(this));
        googleCard.setOnClickListener(new HomeGoogleClickListener(this));
        youtubeCard.setOnClickListener(new HomeYoutubeClickListener(this));
        castingCard.setOnClickListener(new HomeCastingClickListener(this));
        settingCard.setOnClickListener(new HomeSettingClickListener(this));
        binding.openHelp.setOnClickListener(new HomeHelpClickListener(this));

        // Binds the binding's MediaRouteButton to the Cast framework so it can show and select
        // cast routes.
        CastButtonFactory.setUpMediaRouteButton(self, binding.castButton);

        try {
            // The server is started only when this instance holds none. An IOException from creating
            // or starting it is logged and swallowed, so the screen still opens.
            if (mediaServer == null) {
                mediaServer = new MediaServer();
                mediaServer.start();
                Log.i("myLog", "started!");
            }
        } catch (IOException e) {
            e.printStackTrace();
            Log.i("myLog", "Error:" + e.getMessage());
        }
    }

    /**
     * ViewBindings.findChildViewById searches below root. A miss throws NullPointerException
     * naming the full resource, such as "Missing required view with ID: <package>:id/castButton",
     * so a renamed or removed id fails at startup.
     */
    private static View findRequiredView(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }


    public final void openStoreListing() {
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.getPackageName()));
            this.startActivity(intent);
        } catch (Exception e) {
            this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName())));
        }

    }

    /**
     * This handler and the rating-button handler below both end in the same store listing.
     */
    public void onRateUsClick(View view) {
        this.openStoreListing();
    }

    public void onRatingButtonClick(View view) {
        this.openStoreListing();
    }


    /**
     * finishAffinity closes this activity and the activities below it in the task that share its
     * affinity.
     */
    public void onYesExitClick(View view) {
        this.finishAffinity();
    }


    /**
     * super.onBackPressed is never called, so Back never leaves the screen directly.
     */
    @Override
    public final void onBackPressed() {
        BottomSheetDialog exitSheet = new BottomSheetDialog(this);
        // The feature has to be requested before setContentView or the request throws.
        exitSheet.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitSheet.setContentView(R.layout.exit_dialogue);

        // The view with id tv_cancel does not dismiss the sheet; its click below ends the app
        // through finishAffinity.
        View cancelBtn = (CardView) exitSheet.findViewById(R.id.tv_cancel);
        FrameLayout adContainer = (FrameLayout) exitSheet.findViewById(R.id.native_ad_container);

        // Leaving the sheet without its button (Back again, or a tap outside) asks through the
        // exit dialog instead.
        exitSheet.setOnCancelListener(dialogInterface -> showExitDialog());
        // The sheet is shown before its ad is requested, so the ad fills the container after the
        // sheet is already visible.
        exitSheet.show();

        // The same adManager that fills the home screen's top slot fills this container.
        adManager.populateAdUnityNative(this, adContainer);

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MainHomeScreen.this.finishAffinity();
            }
        });


    }


    /**
     * WebViewActivity is also used by openYouTube; each sets a different boolean extra key to
     * true, which the receiving activity can check.
     */
    public void openGoogle(View v) {
        Intent intent = new Intent(MainHomeScreen.this, WebViewActivity.class);
        intent.putExtra("googleLink", true);
        startActivity(intent);

    }

    /**
     * Navigation is deferred: the ad manager runs onAction, and only then is ImageFolderScreen
     * started.
     */
    public void openImages(View view) {
        adManager.showInterstitialAd(MainHomeScreen.this, new ActionCallback() {
            @Override
            public final void onAction() {
                startActivity(new Intent(MainHomeScreen.this, ImageFolderScreen.class));
            }
        });
    }


    /**
     * HomeOpenAudiosCallback receives this activity so it can start the next screen when the ad
     * manager invokes it.
     */
    public void openAudio(View v) {
        adManager.showInterstitialAd(MainHomeScreen.this, new HomeOpenAudiosCallback(this));

    }

    public void openYouTube(View view) {

        Intent intent = new Intent(MainHomeScreen.this, WebViewActivity.class);
        intent.putExtra("youtubeLink", true);
        startActivity(intent);

    }

    /**
     * Same deferred pattern as openAudio, with the video callback class.
     */
    public void openVideos(View view) {
        adManager.showInterstitialAd(MainHomeScreen.this, new HomeOpenVideosCallback(this));
    }

    /**
     * HSSettingActivity is started only when the ad manager invokes onAction.
     */
    public void openSettingCard(View view) {

        adManager.showInterstitialAd(MainHomeScreen.this, new ActionCallback() {
            @Override
            public final void onAction() {
                startActivity(new Intent(MainHomeScreen.this, HSSettingActivity.class));
            }
        });

    }

    /**
     * Opens the user guide through the same interstitial-then-callback path.
     */
    public void openUserGuide(View view) {

        adManager.showInterstitialAd(MainHomeScreen.this, new ActionCallback() {
            @Override
            public final void onAction() {
                startActivity(new Intent(MainHomeScreen.this, UserAppGuideScreen.class));
            }
        });

    }

    /**
     * Overrides BaseActivity and always returns true. It builds a new Dialog on each call, reached
     * here when the exit sheet is cancelled.
     */
    @Override
    public final boolean showExitDialog() {
        Dialog dialog = new Dialog(this);
        // Cancelable, so Back or a tap outside dismisses only this dialog and the app stays open.
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.exit_dialogbox_layout12);
        // A transparent background lets the layout draw its own shape instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Full width, as tall as its content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        TextView yesText = (TextView) dialog.findViewById(R.id.txtViewYes);
        TextView noText = (TextView) dialog.findViewById(R.id.textViewNo);
        TextView confirmText = (TextView) dialog.findViewById(R.id.confirm_textView);


        // Each lookup expects that view type in exit_dialogbox_layout12; a mismatch throws at the
        // cast.
        ConstraintLayout rateUsCard = (ConstraintLayout) dialog.findViewById(R.id.cardView_rateUs);
        // Rate-us and the rating button get separate listener classes, each given this activity.
        rateUsCard.setOnClickListener(new HomeRateUsClickListener(this));
        ImageButton ratingButton = (ImageButton) dialog.findViewById(R.id.cardView_ratingBtn);
        ratingButton.setOnClickListener(new HomeRatingButtonListener(this));
        ConstraintLayout noCard = (ConstraintLayout) dialog.findViewById(R.id.cardView_No);
        // "No" is handed the dialog itself so it can dismiss it, and the activity stays open.
        noCard.setOnClickListener(new HomeDismissDialogListener(dialog));
        ConstraintLayout yesCard = (ConstraintLayout) dialog.findViewById(R.id.cardView_yes);
        // "Yes" is handed the activity rather than the dialog.
        yesCard.setOnClickListener(new HomeYesExitListener(this));

        // Shown only after every listener is attached, so no tap can reach an unwired card.
        dialog.show();

        return true;
    }

}
