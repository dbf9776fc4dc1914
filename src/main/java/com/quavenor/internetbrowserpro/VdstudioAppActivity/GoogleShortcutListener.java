package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

/**
 * Loads Google in the main browser's shared WebView.
 */
public final class GoogleShortcutListener implements View.OnClickListener {
    public final void onClick(final View view) {
        BrowserActivity.webView.loadUrl("https://www.google.com/");
    }
}
