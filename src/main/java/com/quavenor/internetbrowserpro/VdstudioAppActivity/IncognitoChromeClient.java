/*
 * Updates the incognito screen from the WebView's load progress and title. It consumes the favicon
 * flag without saving anything, so incognito pages leave no history entry here.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class IncognitoChromeClient extends WebChromeClient {

    public final IncognitoActivity.IncognitoActivityHolder owner;

    public IncognitoChromeClient(IncognitoActivity.IncognitoActivityHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);

        owner.activity.progressBar.setVisibility(View.VISIBLE);
        owner.activity.progressBar.setProgress(newProgress);

        // At 100 the bar is set GONE, freeing its space, and the loading view gives way to the
        // static incognito WebView.
        if (newProgress == 100) {
            owner.activity.progressBar.setVisibility(View.GONE);

            owner.activity.loadingView.setVisibility(View.GONE);

            IncognitoActivity.webView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);

        // Only clears the flag; unlike the main browser client, it builds no history item.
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
