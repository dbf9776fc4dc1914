/*
 * Loads the Facebook home page into the incognito activity's shared static web view.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

public final class FacebookShortcutListener implements View.OnClickListener {
    public final void onClick(final View view) {
        IncognitoActivity.webView.loadUrl("https://www.facebook.com/");
    }
}
