package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

public final class FindClearListenerAlt implements View.OnClickListener {
    public final BrowserActivity.BrowserActivityHolder owner;

    public FindClearListenerAlt(BrowserActivity.BrowserActivityHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Same behaviour as FindClearListener: 8 is GONE, 0 is VISIBLE, and an empty search clears
        // the highlights.
        owner.activity.findBar.setVisibility(8);
        owner.activity.topBar.setVisibility(0);
        owner.activity.findInput.setText("");
        BrowserActivity.currentWebView.findAllAsync("");
    }
}
