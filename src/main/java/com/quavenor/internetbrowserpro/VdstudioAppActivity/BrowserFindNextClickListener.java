package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

public final class BrowserFindNextClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        // false steps backward to the previous match on the page.
        BrowserActivity.currentWebView.findNext(false);
    }
}
