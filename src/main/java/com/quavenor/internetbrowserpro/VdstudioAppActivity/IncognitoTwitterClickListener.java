/*
 * Loads a fixed site URL into the shared static incognito webView on every click and changes
 * nothing else.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

public final class IncognitoTwitterClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        IncognitoActivity.webView.loadUrl("https://www.twitter.com/");
    }
}
