/*
 * Switches from the main browser to the incognito activity on click. It starts that activity with
 * an explicit intent and replaces the default window animation with a fade.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.content.Intent;
import android.view.View;

import com.quavenor.internetbrowserpro.R;

public final class OpenIncognitoClickListener implements View.OnClickListener {
    public final BrowserActivity.BrowserActivityHolder browserHolder;

    public OpenIncognitoClickListener(BrowserActivity.BrowserActivityHolder holder) {
        browserHolder = holder;
    }

    @Override
    public final void onClick(View view) {
        BrowserActivity activity = browserHolder.activity;
        activity.startActivity(new Intent(activity, IncognitoActivity.class));
        // This has to follow startActivity directly to apply to that switch: fadein plays on the
        // entering screen, fadeout on the leaving one.
        activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }
}
