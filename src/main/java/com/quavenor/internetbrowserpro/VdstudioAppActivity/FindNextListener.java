/*
 * Moves to the next match of the active find in the current WebView.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

public final class FindNextListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        BrowserActivity.currentWebView.findNext(true);
    }
}
