/*
 * Closes the in-page find bar: hides findBar, shows topBar again, empties the query field and runs
 * an empty search on the static current WebView.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

public final class FindClearListener implements View.OnClickListener {
    public final BrowserActivity.BrowserActivityHolder owner;

    public FindClearListener(BrowserActivity.BrowserActivityHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Searching for an empty string clears the current match highlights.
        owner.activity.findBar.setVisibility(View.GONE);
        owner.activity.topBar.setVisibility(View.VISIBLE);
        owner.activity.findInput.setText("");
        BrowserActivity.currentWebView.findAllAsync("");
    }
}
