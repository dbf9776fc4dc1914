/*
 * Turns on JavaScript and DOM storage for the current WebView before loading Instagram. These
 * settings stay on for later pages in that WebView.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

public final class InstagramLinkListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        BrowserActivity.currentWebView.getSettings().setJavaScriptEnabled(true);
        BrowserActivity.currentWebView.getSettings().setDomStorageEnabled(true);
        BrowserActivity.currentWebView.loadUrl("https://www.instagram.com/?hl=en");
    }
}
