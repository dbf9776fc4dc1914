/*
 * On click, asks the holder's activity to open a BrowserPage built from an empty URL string and
 * the activity; nothing is read from currentWebView.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

import pages.BrowserPage;

public final class BrowserNewTabClickListener implements View.OnClickListener {
    public final BrowserActivity.BrowserActivityHolder holder;

    public BrowserNewTabClickListener(BrowserActivity.BrowserActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        this.holder.activity.openPage(new BrowserPage("", this.holder.activity));
    }
}
