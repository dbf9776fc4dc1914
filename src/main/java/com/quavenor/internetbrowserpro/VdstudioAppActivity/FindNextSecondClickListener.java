/*
 * Same forward step as FindNextClickListener, in the main browser's current WebView.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

public final class FindNextSecondClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        BrowserActivity.currentWebView.findNext(true);
    }
}
