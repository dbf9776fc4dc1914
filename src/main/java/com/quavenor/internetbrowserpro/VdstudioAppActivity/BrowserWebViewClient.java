/*
 * WebViewClient for the main browser. At each page start it raises the activity's faviconPending
 * flag, which the chrome clients consume in onReceivedIcon. It also refreshes the activity's
 * bookmark list from the store and puts the current WebView's title in the title bar. Every
 * subresource request passes through shouldInterceptRequest, which, while the "adblock" preference
 * is on, asks AdBlockFilter about the URL and memoises the answer per URL.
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

public final class BrowserWebViewClient extends WebViewClient {

    public final BrowserActivity.BrowserActivityHolder browser;
    /**
     * Maps each full request URL to its block verdict; nothing here clears or bounds it, so it
     * grows with each distinct URL for this client's lifetime.
     */
    public HashMap<String, Boolean> adblockCache = new HashMap<>();


    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        // Raised on every load start so that the first favicon of this load creates one history
        // entry.
        this.browser.activity.faviconPending = true;
        this.browser.activity.bookmarkList.clear();
        this.browser.activity.bookmarkList.addAll(this.browser.activity.bookmarkStore.getBookmarks());
        for (int i = 0; i < this.browser.activity.bookmarkList.size(); i++) {
            this.browser.activity.bookmarkList.get(i).url.equals(url);
        }
        // The title comes from the static currentWebView, not the webView parameter, and at load
        // start may still belong to the previous page.
        this.browser.activity.titleView.setText(BrowserActivity.currentWebView.getTitle());
    }

    /**
     * Checks each url against the AdBlockFilter when ad blocking is enabled.
     */
    @Override
    public final synchronized WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        // The preference is read on every request, so toggling ad blocking takes effect on the
        // next request; cached verdicts are kept but ignored while it is off.
        boolean blocking = MyApplication.preferences.getBoolean("adblock", false);
        boolean block = false;
        if(blocking){
            // The first request for a URL runs isAd and stores the answer; a repeat of the same
            // URL string is answered from the map without filtering again.
            if(!adblockCache.containsKey(webResourceRequest.getUrl().toString())){
                block = AdBlockFilter.isAd(webResourceRequest.getUrl().toString());
                adblockCache.put(webResourceRequest.getUrl().toString(), block);
            }else {
                block = adblockCache.get(webResourceRequest.getUrl().toString());
            }
        }
        if(block){

            // The empty response replaces the network load for that resource.
            return AdBlockFilter.emptyResponse();
        }
        // The default implementation returns null, which lets WebView fetch the resource normally.
        return super.shouldInterceptRequest(webView, webResourceRequest);

    }


    public BrowserWebViewClient(BrowserActivity.BrowserActivityHolder browser) {
        this.browser = browser;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        String displayMode = MyApplication.getUrlDisplayMode();
        if(displayMode.equals("Title")){

        }
        if(displayMode.equals("URL")){

        }
        if(displayMode.equals("Domain (default)")){

        }

    }
}
