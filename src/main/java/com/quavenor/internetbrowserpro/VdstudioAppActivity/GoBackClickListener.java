/*
 * Back button handler that delegates to the browser holder's goBack, so the back logic lives in
 * one place for the buttons wired to it.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

public final class GoBackClickListener implements View.OnClickListener {

    public final BrowserActivity.BrowserActivityHolder browser;

    public GoBackClickListener(BrowserActivity.BrowserActivityHolder browser) {
        this.browser = browser;
    }

    @Override
    public final void onClick(View view) {
        this.browser.goBack();
    }
}
