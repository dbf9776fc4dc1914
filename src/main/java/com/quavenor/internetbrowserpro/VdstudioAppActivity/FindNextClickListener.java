/*
 * Moves to the next match of the current find-in-page search; true means search forward.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

public final class FindNextClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        BrowserActivity.currentWebView.findNext(true);
    }
}
