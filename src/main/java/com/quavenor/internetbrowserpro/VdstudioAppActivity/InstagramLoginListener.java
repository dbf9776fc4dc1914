/*
 * Turns on JavaScript and DOM storage on the main browser's current web view, then loads Instagram
 * in English. The settings stay on for later pages in that view.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

public final class InstagramLoginListener implements View.OnClickListener {
    public final void onClick(final View view) {
        BrowserActivity.currentWebView.getSettings().setJavaScriptEnabled(true);
        BrowserActivity.currentWebView.getSettings().setDomStorageEnabled(true);
        BrowserActivity.currentWebView.loadUrl("https://www.instagram.com/?hl=en");
    }
}
