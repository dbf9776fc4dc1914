/*
 * Opens a new browser page from the current web view's URL when a page is shown, using the same
 * test as NewTabFromCurrentListener.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

import pages.BrowserPage;

public final class NewTabFromUrlListener implements View.OnClickListener {
    public final BrowserActivity.BrowserActivityHolder host;

    public NewTabFromUrlListener(final BrowserActivity.BrowserActivityHolder host) {
        this.host = host;
    }

    public final void onClick(final View view) {
        // currentWebView must be non-null, since getUrl is called before any check; a null URL or
        // a visible home layout gives an empty page.
        if (BrowserActivity.currentWebView.getUrl() != null && !(this.host.activity.homeLayout.getVisibility() == View.VISIBLE)) {
            this.host.activity.openPage(new BrowserPage(BrowserActivity.currentWebView.getUrl(), this.host.activity));
        } else {
            this.host.activity.openPage(new BrowserPage("", this.host.activity));
        }
    }
}
