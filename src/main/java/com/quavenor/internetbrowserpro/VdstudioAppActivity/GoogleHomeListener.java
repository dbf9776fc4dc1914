/*
 * Loads the Google home page into the static current browser WebView on click.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

public final class GoogleHomeListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        BrowserActivity.currentWebView.loadUrl("https://www.google.com/");
    }
}
