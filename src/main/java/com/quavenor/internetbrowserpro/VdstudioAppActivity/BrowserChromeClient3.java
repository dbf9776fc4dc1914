/*
 * WebChromeClient for the main browser: it drives the progress bar, the activity title and history
 * recording. Each progress update shows the bar; at 100 the bar is hidden, the home layout is
 * removed and the current WebView is shown. onReceivedIcon records at most one history item per
 * load, using the faviconPending flag that BrowserWebViewClient raises in onPageStarted. The item
 * holds the title, the original URL, the favicon as Base64 PNG and the day; it is stored only when
 * history is enabled.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.quavenor.internetbrowserpro.VdstudioAppUtils.MyApplication;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import models.HistoryItem;

public final class BrowserChromeClient3 extends WebChromeClient {

    /**
     * Holder giving access to the activity's views, flag and bookmark store.
     */
    public final BrowserActivity.BrowserActivityHolder browser;

    @Override
    public final void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);

        // faviconPending is set in onPageStarted. Clearing it first means later icon callbacks for
        // the same load add no further history entries.
        if (this.browser.activity.faviconPending) {
            this.browser.activity.faviconPending = false;
            HistoryItem snapshot = new HistoryItem();
            snapshot.title = view.getTitle();
            // The original URL is the one first requested, so a redirected load is recorded under
            // the address that was asked for.
            snapshot.url = view.getOriginalUrl();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            icon.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            snapshot.thumbnail = Base64.encodeToString(byteArray, Base64.DEFAULT);
            // Only day, month and four-digit year are kept, with no time of day.
            snapshot.date = new SimpleDateFormat("dd-MM-yyyy").format(Calendar.getInstance().getTime());

            // With history off the flag has still been cleared above, so this load is simply not
            // recorded.
            if (MyApplication.isHistoryEnabled()) this.browser.activity.bookmarkStore.addHistory(snapshot);
        }
    }


    public BrowserChromeClient3(BrowserActivity.BrowserActivityHolder browser) {
        this.browser = browser;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        this.browser.activity.progressBar.setVisibility(View.VISIBLE);
        this.browser.activity.progressBar.setProgress(newProgress);
        // 100 marks a finished load; only then is the page swapped in for the home layout.
        if (newProgress == 100) {
            this.browser.activity.progressBar.setVisibility(View.INVISIBLE);
            this.browser.activity.homeLayout.setVisibility(View.GONE);
            BrowserActivity.currentWebView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        this.browser.activity.setTitle(title);
    }


}
