/*
 * Acts as the main browser's WebView client, reaching the activity through a holder. On each page
 * start it raises the activity's favicon flag, rebuilds its bookmark list from the bookmark store
 * and shows the current WebView's title. While the "adblock" preference is on, each resource
 * request is checked against the ad filter, and the answer is cached per URL. A blocked request
 * gets an empty response in place of the network one.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quavenor.internetbrowserpro.VdstudioAppUtils.MyApplication;
import adblock.AdBlockFilter;

import java.util.HashMap;

public final class AdBlockWebViewClient2 extends WebViewClient {
    public final BrowserActivity.BrowserActivityHolder activityHolder;
    // Remembers per URL whether it was blocked
    public HashMap<String, Boolean> adBlockCache = new HashMap<>();

    public AdBlockWebViewClient2(BrowserActivity.BrowserActivityHolder browserActivity) {
        super();
        this.activityHolder = browserActivity;
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        activityHolder.activity.faviconPending = true;
        // Clearing before addAll makes the list mirror the store exactly, instead of gaining a
        // second copy of every bookmark on each page load.
        activityHolder.activity.bookmarkList.clear();
        activityHolder.activity.bookmarkList.addAll(activityHolder.activity.bookmarkStore.getBookmarks());
        for (int i = 0; i < activityHolder.activity.bookmarkList.size(); i++) {
            activityHolder.activity.bookmarkList.get(i).url.equals(url);
        }
        activityHolder.activity.titleView.setText(BrowserActivity.currentWebView.getTitle());
    }

    @Override
    public final synchronized WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        SharedPreferences sharedPreferences = MyApplication.preferences;
        boolean blocked = false;
        if (sharedPreferences.getBoolean("adblock", false)) {
            // With the preference off nothing is cached and every request passes through. For a
            // URL seen the first time, isAd runs once and its answer is stored; a later request
            // for the same URL reads the map instead.
            if (!adBlockCache.containsKey(webResourceRequest.getUrl().toString())) {
                blocked = AdBlockFilter.isAd(webResourceRequest.getUrl().toString());
                adBlockCache.put(webResourceRequest.getUrl().toString(), blocked);
            } else {
                blocked = adBlockCache.get(webResourceRequest.getUrl().toString());
            }
        }
        return blocked ? AdBlockFilter.emptyResponse() : super.shouldInterceptRequest(webView, webResourceRequest);
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        String displayOption = MyApplication.getUrlDisplayMode();
        switch (displayOption.hashCode()) {
            case 84303:
                displayOption.equals("URL");
                break;
            case 80818744:
                displayOption.equals("Title");
                break;
            case 1751015924:
                displayOption.equals("Domain (default)");
                break;
        }
    }
}
