/*
 * Lists nearby Wi-Fi networks and lets the user join one with a password. onResume registers a
 * ScanResultsReceiver for scan-result broadcasts, starts a scan when location permission allows
 * it, and switches between a turn-Wi-Fi-on prompt and the network list according to the Wi-Fi
 * state; onPause unregisters that receiver. Tapping a row opens a password dialog whose button is
 * handled by PasswordClickListener, and connectToNetwork adds and enables a pre-shared-key
 * configuration for the row at a given position. Rows are matched to ScanResultsReceiver.results
 * by index, so that static list and the ListView must stay in the same order.
 */
package com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import ads.NativeAdManager;

import app.mirror.WifiHolder;

import listeners.PasswordClickListener;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;

import receivers.ScanResultsReceiver;

import java.util.ArrayList;
import java.util.List;

import config.AdUnitIds;

public class HSWifiActivity extends AppCompatActivity {

    public WifiManager wifiManager;
    public Toolbar toolbar;
    public TextView connectTextView;
    /**
     * Replaced with a new instance on every onResume; onPause unregisters whichever instance is
     * current.
     */
    public ScanResultsReceiver wifiScanReceiver;
    public ListView wifiList;
    public SwitchCompat wifiSwitch;
    /**
     * Index that the row dialog reads when the clicked position falls outside the scan results.
     */
    public static final int defaultPosition = 0;
    ArrayList<String> wifiNetworks = new ArrayList<>();
    public CardView connectCard;
    public TextView waitingTextView;
    public ImageView wifiImage;
    /**
     * Points at the password box of the most recently opened dialog and is replaced on every row
     * click.
     */
    public EditText editText;
    public FrameLayout topAdLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_connection);

        toolbar = findViewById(R.id.wifiConnectionToolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        TextView scanningTextView = findViewById(R.id.scanning_textView);
        connectTextView = findViewById(R.id.connect_wifi_textView);
        wifiList = findViewById(R.id.wifiList);
        wifiImage = findViewById(R.id.wifi_imageView);
        wifiSwitch = findViewById(R.id.wifi_switch);
        connectCard = findViewById(R.id.connect_wifi_cardView);
        waitingTextView = findViewById(R.id.wifi_waiting_text);

        topAdLayout = findViewById(R.id.wifiConenctionActivityTopAdsLayout);
        NativeAdManager adManager = new NativeAdManager();
        adManager.populatePreloadedNative(HSWifiActivity.this, topAdLayout);

        waitingTextView.setText(getResources().getString(R.string.waiting_text));

        getWindow().setStatusBarColor(getResources().getColor(R.color.white));


        // Opens the pending redirect link once, when enabled
        if (AdUnitIds.redirectPending) {
            if (AdUnitIds.redirectEnabled) {
                AdUnitIds.redirectPending = false;
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdUnitIds.redirectUrl)));
                } catch (ActivityNotFoundException e) {


                }
            }
        }

        connectTextView.setText(getResources().getString(R.string.connect_wifi_text));
        // Uses the application context. onResume, the switch and connectToNetwork use this field,
        // while the connect card uses the separate static WifiHolder.wifiManager.
        wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);

        List<LocationRequest> locationRequests = new ArrayList<>();
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(100);
        locationRequests.add(locationRequest);
        setTitle(getResources().getString(R.string.connect_wifi_text));
        LocationSettingsRequest ls = new LocationSettingsRequest.Builder().addAllLocationRequests(locationRequests).setAlwaysShow(true).build();
        SettingsClient locationSettingsHelper = LocationServices.getSettingsClient(HSWifiActivity.this);


        wifiList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // A new dialog is built on every tap and not kept in a field, so only the listener
                // attached below holds on to it.
                Dialog dialog1 = new Dialog(HSWifiActivity.this);
                dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog1.setCancelable(false);
                dialog1.setContentView(R.layout.check_password_custom_dialogue_layout);
                dialog1.setCanceledOnTouchOutside(true);
                dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Full width with height wrapped to content, on a transparent window background so
                // the custom layout's own shape shows.
                dialog1.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                dialog1.setTitle("Connect to Network");

                TextView textView = dialog1.findViewById(R.id.textSSID1);
                TextView buttonText = dialog1.findViewById(R.id.enter_password_btn);
                editText = dialog1.findViewById(R.id.enter_password_editText);




                // Each lookup clamps the index: a negative position, or one at or past
                // results.size(), falls back to defaultPosition. For example, with three results a
                // position of 5 reads entry 0.
                String ssid = ScanResultsReceiver.results.get(position > -1 && position < ScanResultsReceiver.results.size() ? position : defaultPosition).SSID;
                String BSSID = ScanResultsReceiver.results.get(position > -1 && position < ScanResultsReceiver.results.size() ? position : defaultPosition).BSSID;
                String capabilities = ScanResultsReceiver.results.get(position > -1 && position < ScanResultsReceiver.results.size() ? position : defaultPosition).capabilities;


                textView.setText(ssid);

                // The listener receives the raw clicked position, not the clamped index used for
                // the title, together with the dialog it belongs to.
                buttonText.setOnClickListener(new PasswordClickListener(HSWifiActivity.this, position, dialog1));




                dialog1.show();
            }
        });

        connectCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // WifiHolder keeps a static WifiManager that other screens share; it is filled
                // lazily here from the application context.
                if(WifiHolder.wifiManager == null){
                    WifiHolder.wifiManager  = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
                }

                if (!WifiHolder.wifiManager.isWifiEnabled()) {
                    if(WifiHolder.wifiManager == null){
                        WifiHolder.wifiManager  = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
                    }
                    // Apps can no longer toggle Wi-Fi directly from Android 10, so the settings panel is shown instead
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                        WifiHolder.wifiManager .setWifiEnabled(true);

                    } else {
                        Intent panelIntent = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
                        // Request code 123 tags this panel launch; when the panel closes, onResume
                        // runs again and re-reads the Wi-Fi state.
                        startActivityForResult(panelIntent, 123);
                    }
                    // Visibility follows the state read before the toggle, so the screen stays in
                    // its waiting layout until onResume or the next tap reads the new state.
                    wifiImage.setVisibility(View.VISIBLE);
                    connectCard.setVisibility(View.VISIBLE);
                    wifiList.setVisibility(View.GONE);
                    waitingTextView.setVisibility(View.VISIBLE);

                } else {
                    // Wi-Fi is already on, so the prompt is hidden and the network list is shown.
                    wifiImage.setVisibility(View.GONE);
                    connectCard.setVisibility(View.GONE);
                    wifiList.setVisibility(View.VISIBLE);

                    waitingTextView.setVisibility(View.GONE);

                }


            }

        });


        wifiSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                       {
                           // Only a checked switch does anything. Without fine location, coarse
                           // location is requested under request code 1 and the switch stays
                           // checked. With it, a scan starts and the switch is reset to off, which
                           // re-enters this listener with isChecked false and so does nothing.
                           if (isChecked) {
                               if (ContextCompat.checkSelfPermission(HSWifiActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                   String[] permission = {Manifest.permission.ACCESS_COARSE_LOCATION};
                                   ActivityCompat.requestPermissions(HSWifiActivity.this, permission, 1);
                                   wifiSwitch.setChecked(true);
                               } else {
                                   wifiManager.startScan();
                                   wifiSwitch.setChecked(false);
                               }
                           }
                           }


                       }




        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new receiver is registered on every resume, before startScan, so the
        // SCAN_RESULTS_AVAILABLE_ACTION broadcast from that scan is not missed. onPause
        // unregisters it.
        wifiScanReceiver = new ScanResultsReceiver(wifiManager, wifiList);
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        registerReceiver(wifiScanReceiver, filter);
        // Before API 23, permissions are granted at install, so the scan starts directly.
        // Otherwise coarse location must already be held, or it is requested, and
        // onRequestPermissionsResult starts the scan once it is granted.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                wifiManager.startScan();
            } else {
                ActivityCompat.requestPermissions(HSWifiActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
            }
        } else {
            wifiManager.startScan();
        }

        // The else-if tests the opposite condition, so exactly one of the two layouts is applied
        // on each resume.
        if (!wifiManager.isWifiEnabled()) {
            wifiImage.setVisibility(View.VISIBLE);
            connectCard.setVisibility(View.VISIBLE);
            wifiList.setVisibility(View.GONE);
            waitingTextView.setVisibility(View.VISIBLE);

        } else if (wifiManager.isWifiEnabled()) {
            wifiImage.setVisibility(View.GONE);
            connectCard.setVisibility(View.GONE);
            wifiList.setVisibility(View.VISIBLE);

            waitingTextView.setVisibility(View.GONE);

        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registration in onResume; because each resume registers a new receiver,
        // this pairing keeps at most one receiver registered at a time.
        unregisterReceiver(wifiScanReceiver);
    }

    /**
     * Does nothing when position is outside results. Otherwise the SSID and password are wrapped
     * in double quotes, as WifiConfiguration expects for plain-text values; for example, the SSID
     * Home becomes "Home".
     */
    public void connectToNetwork(String password, int position) {
        if (position >= 0 && position < ScanResultsReceiver.results.size()) {
            String result = ScanResultsReceiver.results.get(position).SSID;

            WifiConfiguration wifiConfiguration = new WifiConfiguration();
            wifiConfiguration.SSID = String.format("\"%s\"", result);
            wifiConfiguration.preSharedKey = String.format("\"%s\"", password);

            // addNetwork returns the new network id. disconnect, then enableNetwork with true
            // (which disables the other saved networks), then reconnect make the device move to
            // that network.
            int netId = wifiManager.addNetwork(wifiConfiguration);
            wifiManager.disconnect();
            wifiManager.enableNetwork(netId, true);
            wifiManager.reconnect();


            // A second configuration is added with the SSID wrapped in doubled quotes
            WifiConfiguration wifiConfiguration1 = new WifiConfiguration();
            // For the SSID Home this stores ""Home""; its network id is not kept, so this entry is
            // saved but never enabled here.
            wifiConfiguration1.SSID = "\"" + "\"" + result + "\"" + "\"";
            wifiConfiguration1.preSharedKey = "\"" + password + "\"";
            wifiManager.addNetwork(wifiConfiguration1);


        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 is shared by the switch and onResume requests, so either grant starts a
        // scan right away; a refusal only shows a toast and leaves the list unchanged.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "permission granted", Toast.LENGTH_SHORT).show();
                wifiManager.startScan();
            } else {
                Toast.makeText(this, "permission not granted", Toast.LENGTH_SHORT).show();
            }
        }
    }
    @Override
    public boolean onSupportNavigateUp() {



                    // Up acts as back, and true marks the event as handled.
                    super.onBackPressed();

        return true;

    }

}
