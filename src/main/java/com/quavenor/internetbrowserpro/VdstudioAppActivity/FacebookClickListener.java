package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

/**
 * Loads a fixed home page into the WebView shared statically by BrowserActivity.
 */
public final class FacebookClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        BrowserActivity.currentWebView.loadUrl("https://www.facebook.com/");
    }
}
