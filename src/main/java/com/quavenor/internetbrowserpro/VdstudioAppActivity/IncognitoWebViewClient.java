/*
 * Marks each incognito page load, when it starts, as waiting for a favicon, then reads the URL
 * display mode setting. IncognitoWebChromeClient clears the faviconPending flag set here once an
 * icon arrives.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quavenor.internetbrowserpro.VdstudioAppUtils.MyApplication;

public final class IncognitoWebViewClient extends WebViewClient {
    public final IncognitoActivity.IncognitoActivityHolder holder;

    public IncognitoWebViewClient(IncognitoActivity.IncognitoActivityHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        this.holder.activity.faviconPending = true;
        // The display mode is only matched here; no mode changes anything yet
        String urlDisplayMode = MyApplication.getUrlDisplayMode();
        // The hash checks cover the three names "Domain (default)", "Title" and "URL", and each
        // one is confirmed with equals because hash codes can collide. Any other value also just
        // returns.
        int hashCode = urlDisplayMode.hashCode();
        if (hashCode != 1751015924) {
            if (hashCode != 80818744) {
                if (hashCode == 84303 && urlDisplayMode.equals("URL")) {
                    return;
                }
            } else if (urlDisplayMode.equals("Title")) {
                return;
            }
        } else if (urlDisplayMode.equals("Domain (default)")) {
            return;
        }
    }
}
