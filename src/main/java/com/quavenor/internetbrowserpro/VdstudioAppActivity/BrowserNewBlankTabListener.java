/*
 * Opens a new BrowserPage with an empty URL through the activity's openPage on every click,
 * without reading the current page; the holder supplies the activity.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

import pages.BrowserPage;

public final class BrowserNewBlankTabListener implements View.OnClickListener {
    public final BrowserActivity.BrowserActivityHolder holder;

    public BrowserNewBlankTabListener(BrowserActivity.BrowserActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        this.holder.activity.openPage(new BrowserPage("", this.holder.activity));
    }
}
