/*
 * Loads a fixed storefront URL into IncognitoActivity's static WebView when clicked.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

public final class IncognitoAmazonListener implements View.OnClickListener {
    @Override
    public final void onClick(final View v) {
        IncognitoActivity.webView.loadUrl("https://www.amazon.in/");
    }
}
