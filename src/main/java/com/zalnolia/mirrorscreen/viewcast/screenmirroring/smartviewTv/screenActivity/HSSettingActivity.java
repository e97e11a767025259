/*
 * Settings screen with two cards. The language card opens HSLanguagesActivity straight away, while
 * the Wi-Fi card first shows an interstitial and opens HSWifiActivity only from the ad callback.
 * onCreate also fills the native ad slot and, like the other screens, may open the shared pending
 * redirect link once.
 */
package com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import ads.ActionCallback;

import ads.NativeAdManager;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;

import config.AdUnitIds;

public class HSSettingActivity extends AppCompatActivity {

    public Toolbar toolbar;
    public CardView languageCard;
    public CardView wifiCard;
    public FrameLayout adLayout;
    public NativeAdManager adManager;

    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setting);

        languageCard = findViewById(R.id.languageCardView);
        wifiCard = findViewById(R.id.wifiConnectionCardView);
        toolbar = findViewById(R.id.settingsToolbar);
        TextView connectWifiTextView = findViewById(R.id.connectWifiTextView);
        TextView languageTextView = findViewById(R.id.settingLanguageTextView);
        adLayout = findViewById(R.id.nativeAdsLayout);


        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getResources().getString(R.string.setting_text));
        // Hides the status bar on this screen, whereas the language and Wi-Fi screens paint it
        // white instead.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        adManager = new NativeAdManager();
        adManager.populateAdUnityNative(HSSettingActivity.this,adLayout);

        // Opens the pending redirect link once, when enabled
        if (AdUnitIds.redirectPending) {
            if (AdUnitIds.redirectEnabled) {
                // Clearing the static flag first means that whichever screen runs this block first
                // consumes the link, even if the launch fails.
                AdUnitIds.redirectPending = false;
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdUnitIds.redirectUrl)));
                } catch (ActivityNotFoundException e) {


                }
            }
        }

        // No ad is shown on this path, unlike the Wi-Fi card below.
        languageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(HSSettingActivity.this, HSLanguagesActivity.class);
                startActivity(intent1);
            }
        });

        wifiCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation happens inside onAction, so if the ad manager never calls back, the
                // Wi-Fi screen is not opened.
                adManager.showInterstitialAd(HSSettingActivity.this, new ActionCallback() {
                    @Override
                    public void onAction() {
                        Intent intent1 = new Intent(HSSettingActivity.this, HSWifiActivity.class);
                        startActivity(intent1);
                    }
                });

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    public boolean onSupportNavigateUp() {


                    // Up acts as back, and true marks the event as handled.
                    super.onBackPressed();

        return true;

    }
}
