/*
 * Starts YouActivity from the main browser when clicked, using an explicit intent; the main
 * activity is not finished here.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.content.Intent;
import android.view.View;

public final class OpenYouClickListener implements View.OnClickListener {
    public final BrowserActivity.BrowserActivityHolder browserHolder;

    public OpenYouClickListener(BrowserActivity.BrowserActivityHolder holder) {
        browserHolder = holder;
    }

    @Override
    public final void onClick(View view) {
        BrowserActivity activity = browserHolder.activity;
        activity.startActivity(new Intent(activity, YouActivity.class));
    }
}
