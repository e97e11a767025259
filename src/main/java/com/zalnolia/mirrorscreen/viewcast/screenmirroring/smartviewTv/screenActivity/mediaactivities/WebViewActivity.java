package com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;

/** Shows Google (boolean extra googleLink) or YouTube (youtubeLink) inside the app. */
public class WebViewActivity extends AppCompatActivity {

    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open in this view rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        if (getIntent().getBooleanExtra("googleLink", false)) {
            webView.loadUrl("https://www.google.com");
        } else if (getIntent().getBooleanExtra("youtubeLink", false)) {
            webView.loadUrl("https://www.youtube.com");
        }
    }
}
