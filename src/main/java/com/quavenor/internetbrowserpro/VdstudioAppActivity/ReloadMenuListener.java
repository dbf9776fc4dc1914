/*
 * Reload item that delegates to the activity holder's reload method rather than calling a web view
 * itself.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

public final class ReloadMenuListener implements View.OnClickListener {
    public final BrowserActivity.BrowserActivityHolder host;

    public ReloadMenuListener(final BrowserActivity.BrowserActivityHolder host) {
        this.host = host;
    }

    public final void onClick(final View view) {
        this.host.reload();
    }
}
