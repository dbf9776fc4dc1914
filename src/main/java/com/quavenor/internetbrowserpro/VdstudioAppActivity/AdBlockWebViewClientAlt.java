/*
 * A second WebViewClient for the main browser, sharing the holder's activity state. When a page
 * starts it sets faviconPending and refills history from storage. Requests for ads are swapped for
 * an empty response, and page finish resolves the display mode. Its ad cache is its own, separate
 * from AdBlockWebViewClient's.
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

/**
 * Alternate main-browser client with the same page-start, ad-blocking and URL display mode
 * handling as AdBlockWebViewClient.
 */
public final class AdBlockWebViewClientAlt extends WebViewClient {
    public final BrowserActivity.BrowserActivityHolder owner;
    /**
     * Holds one verdict per exact URL string for this client's lifetime. A URL that differs only
     * by query string is a separate entry and is filtered again.
     */
    public HashMap<String, Boolean> adBlockCache = new HashMap<>();

    public AdBlockWebViewClientAlt(BrowserActivity.BrowserActivityHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        this.owner.activity.faviconPending = true;
        // Clearing first keeps historyItems an exact copy of the stored history rather than
        // appending duplicates on each page start.
        this.owner.activity.historyItems.clear();
        this.owner.activity.historyItems.addAll(this.owner.activity.bookmarkStore.getHistory());
        for (int i = 0; i < this.owner.activity.historyItems.size(); ++i) {
            if (this.owner.activity.historyItems.get(i).title.equals(url)) {
            }
        }

        // Reads the title from BrowserActivity.currentWebView rather than from the view passed in.
        this.owner.activity.titleView.setText(BrowserActivity.currentWebView.getTitle());
    }

    @Override
    public synchronized WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
        boolean isAd;

        // getBoolean defaults to false, so blocking stays off until the "adblock" preference is
        // stored as true. While it is off, no cache lookup or filter call happens.
        if (MyApplication.preferences.getBoolean("adblock", false)) {
            if (!this.adBlockCache.containsKey(request.getUrl().toString())) {
                isAd = AdBlockFilter.isAd(request.getUrl().toString());
                this.adBlockCache.put(request.getUrl().toString(), isAd);
            } else {
                isAd = this.adBlockCache.get(request.getUrl().toString());
            }
        } else {
            isAd = false;
        }

        // When the request is not an ad, the superclass result lets WebView fetch the resource
        // itself.
        return isAd ? AdBlockFilter.emptyResponse() :
                super.shouldInterceptRequest(webView, request);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        String currentMode = MyApplication.getUrlDisplayMode();
        byte sortIndex;
        // Each hash case still confirms with equals, so a different string sharing a hash falls to
        // -1.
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
