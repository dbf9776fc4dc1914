/*
 * Runs the same steps as ClearSearchClickListener: it leaves find mode, clears the typed query and
 * runs an empty search on the main browser's current WebView.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

public final class CloseSearchClickListener implements View.OnClickListener {
    public final BrowserActivity.BrowserActivityHolder browserHolder;

    public CloseSearchClickListener(BrowserActivity.BrowserActivityHolder holder) {
        browserHolder = holder;
    }

    @Override
    public final void onClick(View view) {
        BrowserActivity activity = browserHolder.activity;
        // Swaps the find bar for the top bar.
        activity.findBar.setVisibility(View.GONE);
        activity.topBar.setVisibility(View.VISIBLE);
        activity.findInput.setText("");
        BrowserActivity.currentWebView.findAllAsync("");
    }
}
