/*
 * On click, reloads whatever page the shared static currentWebView holds.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

public final class BrowserReloadClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        BrowserActivity.currentWebView.reload();
    }
}
