/*
 * Starts TwitActivity from the main browser activity with a plain intent that carries no extras
 * and expects no result.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.content.Intent;
import android.view.View;

public final class OpenTwitListener implements View.OnClickListener {

    public final BrowserActivity.BrowserActivityHolder browser;

    public OpenTwitListener(BrowserActivity.BrowserActivityHolder browser) {
        this.browser = browser;
    }

    @Override
    public final void onClick(View view) {
        this.browser.activity.startActivity(new Intent(this.browser.activity, TwitActivity.class));
    }
}
