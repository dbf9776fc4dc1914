/*
 * On click, returns to the home state through the holder's goHome, the same action
 * BrowserMainActionListener performs.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

public final class BrowserSecondaryActionListener implements View.OnClickListener {
    public final BrowserActivity.BrowserActivityHolder holder;

    public BrowserSecondaryActionListener(BrowserActivity.BrowserActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        this.holder.goHome();
    }
}
