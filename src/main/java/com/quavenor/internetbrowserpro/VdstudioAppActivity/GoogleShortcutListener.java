/*
 * Loads the Google home page into the main browser's shared current web view.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

public final class GoogleShortcutListener implements View.OnClickListener {
    public final void onClick(final View view) {
        BrowserActivity.currentWebView.loadUrl("https://www.google.com/");
    }
}
