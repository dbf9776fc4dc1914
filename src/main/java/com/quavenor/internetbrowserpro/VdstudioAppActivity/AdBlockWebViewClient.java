/*
 * Drives the main browser WebView's page events and blocks ad requests. At page start it flags a
 * favicon as pending, reloads historyItems from bookmarkStore and shows the current title. While
 * the "adblock" preference is on, each resource request is checked against AdBlockFilter, and the
 * verdict is cached per URL. Page finish maps the URL display mode to an index.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quavenor.internetbrowserpro.VdstudioAppUtils.MyApplication;

import java.util.HashMap;

import adblock.AdBlockFilter;

public final class AdBlockWebViewClient extends WebViewClient {
    public final BrowserActivity.BrowserActivityHolder owner;
    /**
     * The key is the full request URL string. Nothing here removes entries, so the map grows with
     * each distinct URL and each URL reaches AdBlockFilter at most once per client.
     */
    public HashMap<String, Boolean> adBlockCache = new HashMap<>();

    public AdBlockWebViewClient(BrowserActivity.BrowserActivityHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // BrowserChromeClient.onReceivedIcon reads and clears this flag, saving one history entry
        // per page load.
        this.owner.activity.faviconPending = true;
        // The list is refilled from bookmarkStore on every page start, so it mirrors stored history
        // instead of accumulating.
        this.owner.activity.historyItems.clear();
        this.owner.activity.historyItems.addAll(this.owner.activity.bookmarkStore.getHistory());

        for (int i = 0; i < this.owner.activity.historyItems.size(); ++i) {
            if (this.owner.activity.historyItems.get(i).title.equals(url)) {
                ;
            }
        }

        this.owner.activity.titleView.setText(BrowserActivity.currentWebView.getTitle());
    }

    @Override
    public synchronized WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
        boolean isAd;

        if (MyApplication.preferences.getBoolean("adblock", false)) {
            // Example: the first request for a URL calls isAd and stores the result; a repeat of
            // that exact URL reads the stored Boolean instead.
            if (!this.adBlockCache.containsKey(request.getUrl().toString())) {
                isAd = AdBlockFilter.isAd(request.getUrl().toString());
                this.adBlockCache.put(request.getUrl().toString(), isAd);
            } else {
                isAd = this.adBlockCache.get(request.getUrl().toString());
            }
        } else {
            isAd = false;
        }

        return isAd ? AdBlockFilter.emptyResponse() :
                super.shouldInterceptRequest(webView, request);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        String currentMode = MyApplication.getUrlDisplayMode();
        byte sortIndex;
        // The hash is only a first pass and the equals check decides: "Title" gives 0, "Domain
        // (default)" gives 1, "URL" gives 3, and any other mode gives -1.
        switch (currentMode.hashCode()) {
            default:
                sortIndex = -1;
                break;
            case 80818744:
                if (currentMode.equals("Title")) {
                    sortIndex = 0;
                    break;
                }

                sortIndex = -1;
                break;
            case 84303:
                if (currentMode.equals("URL")) {
                    sortIndex = 3;
                    break;
                }

                sortIndex = -1;
                break;
            case 1751015924:
                if (currentMode.equals("Domain (default)")) {
                    sortIndex = 1;
                    break;
                }

                sortIndex = -1;
                break;
        }


    }
}
