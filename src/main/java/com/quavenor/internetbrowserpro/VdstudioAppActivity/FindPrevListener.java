/*
 * Moves back to the previous find match, since findNext(false) searches backwards.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

public final class FindPrevListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        BrowserActivity.currentWebView.findNext(false);
    }
}
