/*
 * Closes find mode by putting the top bar back in place of the find bar and resetting both the
 * typed query and the WebView's match state.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

public final class FindClearListenerAlt implements View.OnClickListener {
    public final BrowserActivity.BrowserActivityHolder owner;

    public FindClearListenerAlt(BrowserActivity.BrowserActivityHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Same behaviour as FindClearListener: an empty search clears the highlights.
        owner.activity.findBar.setVisibility(View.GONE);
        owner.activity.topBar.setVisibility(View.VISIBLE);
        owner.activity.findInput.setText("");
        BrowserActivity.currentWebView.findAllAsync("");
    }
}
