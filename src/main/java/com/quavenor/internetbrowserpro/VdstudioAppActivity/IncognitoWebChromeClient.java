/*
 * Reflects incognito page loading in the activity's UI. Each progress callback shows the bar and
 * sets its value; at 100 the bar and loading view are hidden and the static webView is shown.
 * Received titles become the activity title. An arriving icon clears the faviconPending flag that
 * IncognitoWebViewClient raises when a page starts.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class IncognitoWebChromeClient extends WebChromeClient {
    public final IncognitoActivity.IncognitoActivityHolder holder;

    public IncognitoWebChromeClient(IncognitoActivity.IncognitoActivityHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        this.holder.activity.progressBar.setVisibility(View.VISIBLE);
        this.holder.activity.progressBar.setProgress(newProgress);
        // Below 100 the bar stays visible, because every call sets it back to VISIBLE first.
        if (newProgress == 100) {
            this.holder.activity.progressBar.setVisibility(View.GONE);
            this.holder.activity.loadingView.setVisibility(View.GONE);
            IncognitoActivity.webView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);
        if (this.holder.activity.faviconPending) {
            this.holder.activity.faviconPending = false;
        }
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        this.holder.activity.setTitle(title);
    }
}
