/*
 * Opens a new browser page with an empty URL in the activity through openPage; neither the current
 * web view nor the home layout is consulted.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

import pages.BrowserPage;

public final class NewTabListener implements View.OnClickListener {
    public final BrowserActivity.BrowserActivityHolder host;

    public NewTabListener(final BrowserActivity.BrowserActivityHolder host) {
        this.host = host;
    }

    public final void onClick(final View view) {
        this.host.activity.openPage(new BrowserPage("", this.host.activity));
    }
}
