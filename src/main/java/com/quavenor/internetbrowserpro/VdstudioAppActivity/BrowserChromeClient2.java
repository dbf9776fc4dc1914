/*
 * Chrome client for the main browser. It drives the activity's progress bar and title, and when a
 * load completes it swaps from the home layout to the web view. It records one history entry from
 * the first favicon that arrives while the activity's faviconPending flag is raised.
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

public final class BrowserChromeClient2 extends WebChromeClient {

    public final BrowserActivity.BrowserActivityHolder host;

    public BrowserChromeClient2(BrowserActivity.BrowserActivityHolder host) {
        this.host = host;

    }

    @Override
    public final void onProgressChanged(final WebView view, final int progress) {
        super.onProgressChanged(view, progress);
        // The bar is made visible on every progress step, so a new load shows it again after a
        // finished one hid it.
        this.host.activity.progressBar.setVisibility(View.VISIBLE);
        this.host.activity.progressBar.setProgress(progress);
        // Only exactly 100 counts as done; at 99 the bar stays and the home layout is left as it
        // is.
        if (progress == 100) {
            this.host.activity.progressBar.setVisibility(View.INVISIBLE);
            this.host.activity.homeLayout.setVisibility(View.GONE);
            BrowserActivity.currentWebView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onReceivedTitle(final WebView view, final String s) {
        super.onReceivedTitle(view, s);
        this.host.activity.setTitle(s);
    }


    @Override
    public final void onReceivedIcon(final WebView view, final Bitmap fav) {
        super.onReceivedIcon(view, fav);
        // Store one history entry per page load
        if (this.host.activity.faviconPending) {
            // The flag is cleared before the entry is built, so later icons for the same load add
            // no more rows.
            this.host.activity.faviconPending = false;
            final HistoryItem model = new HistoryItem();
            model.title = view.getTitle();
            // getOriginalUrl gives the URL first requested for the page, which can differ from
            // getUrl after a redirect.
            model.url = view.getOriginalUrl();
            final ByteArrayOutputStream baos = new ByteArrayOutputStream();
            fav.compress(Bitmap.CompressFormat.PNG, 100, baos);
            model.thumbnail = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
            // The date is stored as day-month-year text built from the current time, with no time
            // of day.
            model.date = new SimpleDateFormat("dd-MM-yyyy").format(Calendar.getInstance().getTime());
            // The entry is built even when history is off; the setting only decides whether it is
            // stored, and the flag is cleared either way.
            if (MyApplication.isHistoryEnabled()) {
                this.host.activity.bookmarkStore.addHistory(model);
            }
        }
    }
}
