/*
 * Loads Instagram into the incognito activity's shared static web view rather than the main
 * browser.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

public final class InstagramShortcutListener implements View.OnClickListener {
    public final void onClick(final View view) {
        IncognitoActivity.webView.loadUrl("https://instagram.com");
    }
}
