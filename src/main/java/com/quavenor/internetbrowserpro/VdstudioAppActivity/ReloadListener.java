/*
 * Reloads whatever page is loaded in the main browser's shared current web view.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

public final class ReloadListener implements View.OnClickListener {
    public final void onClick(final View view) {
        BrowserActivity.currentWebView.reload();
    }
}
