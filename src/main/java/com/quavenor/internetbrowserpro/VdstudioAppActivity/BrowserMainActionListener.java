/*
 * On click, hands off to the holder's goHome; the listener keeps no state besides that holder.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

public final class BrowserMainActionListener implements View.OnClickListener {
    public final BrowserActivity.BrowserActivityHolder holder;

    public BrowserMainActionListener(BrowserActivity.BrowserActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        this.holder.goHome();
    }
}
