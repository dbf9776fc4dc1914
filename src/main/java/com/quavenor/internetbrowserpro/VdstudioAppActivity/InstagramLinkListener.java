package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

public final class InstagramLinkListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // Both settings are turned on for the shared WebView before loading, and they stay on for
        // later pages.
        BrowserActivity.webView.getSettings().setJavaScriptEnabled(true);
        BrowserActivity.webView.getSettings().setDomStorageEnabled(true);
        BrowserActivity.webView.loadUrl("https://www.instagram.com/?hl=en");
    }
}
