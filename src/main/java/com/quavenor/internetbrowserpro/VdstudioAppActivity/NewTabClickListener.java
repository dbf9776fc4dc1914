/*
 * Opens a blank tab in the incognito activity when clicked. It passes the activity a new
 * BrowserPage built from an empty URL and the activity itself.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

import pages.BrowserPage;

public final class NewTabClickListener implements View.OnClickListener {
    public final IncognitoActivity.IncognitoActivityHolder incognitoHolder;

    public NewTabClickListener(IncognitoActivity.IncognitoActivityHolder holder) {
        incognitoHolder = holder;
    }

    @Override
    public final void onClick(View view) {
        incognitoHolder.activity.openPage(new BrowserPage("", incognitoHolder.activity));
    }
}
