package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

public final class BrowserFindNextClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        // true steps forward to the next match on the page.
        BrowserActivity.currentWebView.findNext(true);
    }
}
