/*
 * Chrome client for the main browser with the same behaviour as BrowserChromeClient3. Loading
 * progress drives the progress bar, and a finished load (progress 100) hides the bar and the home
 * layout and reveals the current WebView. The page title becomes the activity title. The first
 * favicon after BrowserWebViewClient raises faviconPending produces one history item holding the
 * title, the original URL, the icon as Base64 PNG and the date, saved only while history is
 * enabled.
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

public final class BrowserChromeClientAlt extends WebChromeClient {

    public final BrowserActivity.BrowserActivityHolder browser;

    @Override
    public final void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);

        // Clearing the flag before building the item means later icon callbacks during the same
        // load are ignored.
        if (this.browser.activity.faviconPending) {
            this.browser.activity.faviconPending = false;
            HistoryItem snapshot = new HistoryItem();
            snapshot.title = view.getTitle();
            snapshot.url = view.getOriginalUrl();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            icon.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            snapshot.thumbnail = Base64.encodeToString(byteArray, Base64.DEFAULT);
            // The pattern gives two-digit day and month and a four-digit year, with no time
            // component.
            snapshot.date = new SimpleDateFormat("dd-MM-yyyy").format(Calendar.getInstance().getTime());

            if (MyApplication.isHistoryEnabled()) this.browser.activity.bookmarkStore.addHistory(snapshot);
        }
    }


    public BrowserChromeClientAlt(BrowserActivity.BrowserActivityHolder browser) {
        this.browser = browser;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // The bar is made visible on every update, so a new load after a finished one shows it
        // again.
        this.browser.activity.progressBar.setVisibility(View.VISIBLE);
        this.browser.activity.progressBar.setProgress(newProgress);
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
