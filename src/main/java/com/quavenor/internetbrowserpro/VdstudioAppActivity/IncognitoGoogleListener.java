/*
 * Points the static incognito WebView at the Google home page when clicked.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

public final class IncognitoGoogleListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        IncognitoActivity.webView.loadUrl("https://www.google.com/");
    }

}
