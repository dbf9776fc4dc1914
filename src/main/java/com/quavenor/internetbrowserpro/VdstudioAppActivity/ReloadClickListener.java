/*
 * Reloads the page in the main browser's current WebView when the view is clicked.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

public final class ReloadClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        BrowserActivity.currentWebView.reload();
    }
}
