/*
 * Second incognito WebChromeClient. Progress updates the bar, full progress reveals
 * IncognitoActivity.webView, titles go to the activity, and received icons only reset
 * faviconPending.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class IncognitoChromeClientAlt extends WebChromeClient {

    public final IncognitoActivity.IncognitoActivityHolder owner;

    public IncognitoChromeClientAlt(IncognitoActivity.IncognitoActivityHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);

        owner.activity.progressBar.setVisibility(View.VISIBLE);
        owner.activity.progressBar.setProgress(newProgress);

        // Only exactly 100 ends loading; any lower value keeps the bar visible and leaves the
        // loading view as it is.
        if (newProgress == 100) {
            owner.activity.progressBar.setVisibility(View.GONE);
            owner.activity.loadingView.setVisibility(View.GONE);
            IncognitoActivity.webView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);
        // No icon data is stored, so the incognito session records nothing from icons.
        if (owner.activity.faviconPending) {
            owner.activity.faviconPending = false;
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        owner.activity.setTitle(title);
    }
}
