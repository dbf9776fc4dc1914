/*
 * Loads a fixed home page address into the incognito activity's static WebView when clicked.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

public final class YouTubeClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        IncognitoActivity.webView.loadUrl("https://www.youtube.com/");
    }
}
