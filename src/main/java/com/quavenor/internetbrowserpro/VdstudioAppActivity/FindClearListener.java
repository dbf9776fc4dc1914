package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

public final class FindClearListener implements View.OnClickListener {
    public final BrowserActivity.BrowserActivityHolder owner;

    public FindClearListener(BrowserActivity.BrowserActivityHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // 8 is View.GONE and 0 is View.VISIBLE. Searching for an empty string clears the current
        // match highlights.
        owner.activity.findBar.setVisibility(8);
        owner.activity.topBar.setVisibility(0);
        owner.activity.findInput.setText("");
        BrowserActivity.currentWebView.findAllAsync("");
    }
}
