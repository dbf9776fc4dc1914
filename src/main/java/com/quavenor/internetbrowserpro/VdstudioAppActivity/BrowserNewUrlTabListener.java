/*
 * Opens a new BrowserPage on click, seeded with the current WebView's URL when it has one and
 * homeLayout is not VISIBLE; otherwise the page gets an empty URL.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

import pages.BrowserPage;

public final class BrowserNewUrlTabListener implements View.OnClickListener {
    public final BrowserActivity.BrowserActivityHolder holder;

    public BrowserNewUrlTabListener(BrowserActivity.BrowserActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        if (BrowserActivity.currentWebView.getUrl() != null && this.holder.activity.homeLayout.getVisibility() != View.VISIBLE) {
            this.holder.activity.openPage(new BrowserPage(BrowserActivity.currentWebView.getUrl(), this.holder.activity));
            // Returning here keeps the empty-URL page from also being opened.
            return;
        }
        this.holder.activity.openPage(new BrowserPage("", this.holder.activity));
    }
}
