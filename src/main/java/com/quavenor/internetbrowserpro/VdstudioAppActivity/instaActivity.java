/*
 * Full-screen activity that shows one site in a WebView. The view has JavaScript on, a white
 * background, zoom controls, a resource-defined font size and a single-column layout. Subclasses
 * change the site by overriding siteUrl, which onCreate calls as its last step after all setup.
 * The back image finishes through onBackPressed, and onResume clears the not-touchable window
 * flag.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.quavenor.internetbrowserpro.R;

import base.BaseActivity;

public class instaActivity extends BaseActivity {

    /**
     * Assigned in onCreate, so it is null before that runs.
     */
    public WebView webView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen flag is set on the window before the content view is attached.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.insta);
        this.webView = (WebView) findViewById(R.id.webView);
        ((ImageView) findViewById(R.id.imgback)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                instaActivity.this.onBackPressed();
            }
        });
        this.webView.setBackgroundColor(Color.parseColor("#ffffff"));
        // The web view is made non-focusable both in touch mode and in general.
        this.webView.setFocusableInTouchMode(false);
        this.webView.setFocusable(false);
        this.webView.getSettings().setDefaultTextEncodingName("UTF-8");
        this.webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this view instead of handing URLs to
        // another app.
        this.webView.setWebViewClient(new WebViewClient());
        this.webView.getSettings().setBuiltInZoomControls(true);
        WebSettings settings = this.webView.getSettings();
        // The default font size is read from an integer resource, so it can vary by resource
        // configuration.
        settings.setDefaultFontSize(getResources().getInteger(R.integer.font_size));
        settings.setJavaScriptEnabled(true);
        this.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // siteUrl is a protected hook called from onCreate; an override must not depend on
        // anything set up after onCreate.
        this.webView.loadUrl(siteUrl());
    }

    /**
     * The site this viewer shows; TwitActivity and YouActivity show theirs.
     */
    protected String siteUrl() {
        return "https://www.instagram.com/";
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Make the window accept touches again
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }
}
