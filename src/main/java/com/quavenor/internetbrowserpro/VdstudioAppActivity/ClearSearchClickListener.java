/*
 * Leaves find-in-page mode in the main browser when clicked. It hides the find bar, shows the top
 * bar again, empties the search field and runs an empty search on the current WebView.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

public final class ClearSearchClickListener implements View.OnClickListener {
    public final BrowserActivity.BrowserActivityHolder browserHolder;

    public ClearSearchClickListener(BrowserActivity.BrowserActivityHolder holder) {
        browserHolder = holder;
    }

    @Override
    public final void onClick(View view) {
        BrowserActivity activity = browserHolder.activity;
        // The find bar is GONE, so it takes no layout space.
        activity.findBar.setVisibility(View.GONE);
        activity.topBar.setVisibility(View.VISIBLE);
        activity.findInput.setText("");
        // An empty query replaces the earlier search, so its matches no longer apply.
        BrowserActivity.currentWebView.findAllAsync("");
    }
}
