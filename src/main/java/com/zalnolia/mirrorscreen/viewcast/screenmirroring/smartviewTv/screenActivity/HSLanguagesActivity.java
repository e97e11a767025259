/*
 * Shows a fixed list of seventeen languages in a vertical RecyclerView and applies a chosen
 * language to the app. onCreate sets up the toolbar, fills the bottom native ad slot, may open a
 * pending redirect link, and then hands the list to LanguageAdapter. changeLanguage switches the
 * default locale and the resources' configuration, stores the code in preferences, and then shows
 * an interstitial whose callback opens MainHomeScreen.
 */
package com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import model.LanguageItem;

import ads.NativeAdManager;

import app.mirror.MirrorPrefs;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;

import gallery.LanguageAdapter;

import java.util.ArrayList;
import java.util.Locale;

import config.AdUnitIds;

import listeners.OnLanguageSelectedListener;

public class HSLanguagesActivity extends AppCompatActivity {

    public ArrayList<LanguageItem> languages = new ArrayList<>();
    public RecyclerView recyclerView;
    public LanguageAdapter languageAdapter;
    public Toolbar toolbar;
    /**
     * Self-reference assigned in onCreate, so it is null before that.
     */
    public HSLanguagesActivity activity;
    public static final int defaultIndex = 0;
    public NativeAdManager adManager;
    public FrameLayout bottomAdLayout;
    /**
     * Wraps the SharedPreferences that changeLanguage writes the chosen code into; it is created
     * in onCreate, so changeLanguage must not run before onCreate.
     */
    public MirrorPrefs localeStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_languages);
        recyclerView = findViewById(R.id.languagesRecyclerView);
        toolbar = findViewById(R.id.languageToolBar);
        activity = this;
        localeStore = new MirrorPrefs(HSLanguagesActivity.this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle(getResources().getString(R.string.language_text));
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));

        adManager = new NativeAdManager();
        bottomAdLayout = findViewById(R.id.bottomNativeLayout);
        adManager.populateAdUnityNative(HSLanguagesActivity.this, bottomAdLayout);
        // Opens the pending redirect link once, when enabled
        if (AdUnitIds.redirectPending) {
            if (AdUnitIds.redirectEnabled) {
                // The static flag is cleared before the launch attempt, so the link is consumed
                // even when no app can open it and the exception below is swallowed; the other
                // screens that run this block share the same flag.
                AdUnitIds.redirectPending = false;
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdUnitIds.redirectUrl)));
                } catch (ActivityNotFoundException e) {


                }
            }
        }

        // Insertion order fixes each row's adapter position, from English at 0 through Thai at 16.
        languages.add(new LanguageItem("English", R.drawable.ic_united_kingdom));
        languages.add(new LanguageItem("Urdu", R.drawable.ic_pakistan));
        languages.add(new LanguageItem("Arabic", R.drawable.ic_united_arab_emirates));
        languages.add(new LanguageItem("Chinese", R.drawable.ic_china));
        languages.add(new LanguageItem("Serbian", R.drawable.ic_serbia));
        languages.add(new LanguageItem("Japanese", R.drawable.ic_japan));
        languages.add(new LanguageItem("Turkish", R.drawable.ic_turkey));
        languages.add(new LanguageItem("Bengali", R.drawable.ic_bangladesh));
        languages.add(new LanguageItem("Hindi", R.drawable.ic_india));
        languages.add(new LanguageItem("Russian", R.drawable.ic_russia));
        languages.add(new LanguageItem("Indonesian", R.drawable.ic_indonesia));
        languages.add(new LanguageItem("Italian", R.drawable.ic_italy));
        languages.add(new LanguageItem("Spanish", R.drawable.ic_spain));
        languages.add(new LanguageItem("French", R.drawable.ic_france));
        languages.add(new LanguageItem("German", R.drawable.ic_germany));
        languages.add(new LanguageItem("Portuguese", R.drawable.ic_brazil));
        languages.add(new LanguageItem("Thai", R.drawable.ic_thailand));

        languageAdapter = new LanguageAdapter(HSLanguagesActivity.this, languages, new OnLanguageSelectedListener() {
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(languageAdapter);
    }

    /**
     * lang goes straight to the Locale constructor, so it is expected to be a language code such
     * as "ur"; the same string is saved under SAVED_LOCALE.
     */
    public void changeLanguage(Context context, String lang) {
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        // A fresh Configuration carries only the new locale; updateConfiguration applies it to the
        // given context's resources, which changes strings loaded afterwards but not views already
        // inflated.
        Configuration config = new Configuration();
        Log.d(null, "changeLanguage: ");
        config.setLocale(new Locale(lang));
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
        // A new manager replaces the one made in onCreate, so the interstitial below is shown
        // through a fresh instance.
        adManager = new NativeAdManager();

        SharedPreferences.Editor editor = localeStore.preferences.edit();
        editor.putString("SAVED_LOCALE", lang);
        // apply writes asynchronously: later reads see the value at once, but the disk write may
        // finish after the next screen has started.
        editor.apply();

        // MainHomeScreen is opened only from the ad callback, so navigation waits until the ad
        // flow calls onAction.
        adManager.showInterstitialAd(HSLanguagesActivity.this, new LanguageSelectionCallback(context));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onSupportNavigateUp() {


        // Up behaves like the back button and finishes this screen; returning true reports the
        // event as handled.
        super.onBackPressed();

        return true;

    }
}
