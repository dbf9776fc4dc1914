/*
 * Click handler that loads the Amazon India home page into the main browser's shared current web
 * view.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

public final class AmazonShortcutListener implements View.OnClickListener {
    public final void onClick(final View view) {
        BrowserActivity.currentWebView.loadUrl("https://www.amazon.in/");
    }
}
