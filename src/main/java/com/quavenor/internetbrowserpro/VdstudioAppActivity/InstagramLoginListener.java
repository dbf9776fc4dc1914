package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

/**
 * Turns on JavaScript and DOM storage before loading, so the settings apply to this load.
 */
public final class InstagramLoginListener implements View.OnClickListener {
    public final void onClick(final View view) {
        BrowserActivity.webView.getSettings().setJavaScriptEnabled(true);
        BrowserActivity.webView.getSettings().setDomStorageEnabled(true);
        BrowserActivity.webView.loadUrl("https://www.instagram.com/?hl=en");
    }
}
