/*
 * Forward click handler that delegates to the browser holder's goForward, so the forward logic
 * stays with the activity holder.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

public final class GoForwardClickListener implements View.OnClickListener {

    public final BrowserActivity.BrowserActivityHolder browser;

    public GoForwardClickListener(BrowserActivity.BrowserActivityHolder browser) {
        this.browser = browser;
    }

    @Override
    public final void onClick(View view) {
        this.browser.goForward();
    }
}
