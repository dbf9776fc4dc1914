/*
 * Loads the Google home page into the incognito activity's shared static web view, not the main
 * browser's.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

public final class GoogleIncognitoShortcutListener implements View.OnClickListener {
    public final void onClick(final View view) {
        IncognitoActivity.webView.loadUrl("https://www.google.com/");
    }
}
