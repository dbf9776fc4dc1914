/*
 * Copies the current page into a new BrowserPage when the WebView reports a URL and homeLayout is
 * GONE or INVISIBLE; otherwise it opens a page with an empty URL.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

import pages.BrowserPage;

public final class BrowserOpenUrlTabListener implements View.OnClickListener {
    public final BrowserActivity.BrowserActivityHolder holder;

    public BrowserOpenUrlTabListener(BrowserActivity.BrowserActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        if (BrowserActivity.currentWebView.getUrl() != null && this.holder.activity.homeLayout.getVisibility() != View.VISIBLE) {
            this.holder.activity.openPage(new BrowserPage(BrowserActivity.currentWebView.getUrl(), this.holder.activity));
            // Returning here means each click opens exactly one page.
            return;
        }
        this.holder.activity.openPage(new BrowserPage("", this.holder.activity));
    }
}
