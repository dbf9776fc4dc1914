/*
 * On click, goes back by calling the holder's goBack; the listener holds nothing besides that
 * holder.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

public final class BrowserPreviousClickListener implements View.OnClickListener {
    public final BrowserActivity.BrowserActivityHolder holder;

    public BrowserPreviousClickListener(BrowserActivity.BrowserActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        this.holder.goBack();
    }
}
