/*
 * Opens a new incognito tab that starts from the page the incognito WebView is showing.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

import pages.BrowserPage;

public final class NewTabWithUrlClickListener implements View.OnClickListener {
    public final IncognitoActivity.IncognitoActivityHolder incognitoHolder;

    public NewTabWithUrlClickListener(IncognitoActivity.IncognitoActivityHolder holder) {
        incognitoHolder = holder;
    }

    @Override
    public final void onClick(View view) {
        // getUrl returns null before any page has loaded. In that case the tab falls back to an
        // empty URL, the same as NewTabClickListener.
        if (IncognitoActivity.webView.getUrl() != null) {
            incognitoHolder.activity.openPage(new BrowserPage(IncognitoActivity.webView.getUrl(), incognitoHolder.activity));
        } else {
            incognitoHolder.activity.openPage(new BrowserPage("", incognitoHolder.activity));
        }
    }
}
