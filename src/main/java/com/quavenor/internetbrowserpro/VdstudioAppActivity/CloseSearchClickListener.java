package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

/**
 * Same steps as the clear button: leaves find mode and clears the search.
 */
public final class CloseSearchClickListener implements View.OnClickListener {
    public final BrowserActivity.BrowserActivityHolder browserHolder;

    public CloseSearchClickListener(BrowserActivity.BrowserActivityHolder holder) {
        browserHolder = holder;
    }

    @Override
    public final void onClick(View view) {
        BrowserActivity activity = browserHolder.activity;
        // 8 is View.GONE and 0 is View.VISIBLE, swapping the find bar for the top bar.
        activity.findBar.setVisibility(8);
        activity.topBar.setVisibility(0);
        activity.findInput.setText("");
        BrowserActivity.currentWebView.findAllAsync("");
    }
}
