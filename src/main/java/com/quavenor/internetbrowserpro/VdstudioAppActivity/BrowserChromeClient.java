/*
 * Mirrors the main WebView's page load in the activity's UI and records history. Progress drives
 * the progress bar, and at 100 the current WebView replaces the home layout. The first icon
 * received while faviconPending is set becomes a history item holding the title, original URL,
 * Base64 PNG thumbnail and date. Each received title becomes the activity title.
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

public final class BrowserChromeClient extends WebChromeClient {

    public final BrowserActivity.BrowserActivityHolder owner;

    public BrowserChromeClient(BrowserActivity.BrowserActivityHolder owner) {
        this.owner = owner;
    }


    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        owner.activity.progressBar.setVisibility(View.VISIBLE);
        owner.activity.progressBar.setProgress(newProgress);

        // Progress 100 is the only point where the bar hides and the page replaces the home
        // layout. INVISIBLE keeps the bar's space in the layout.
        if (newProgress == 100) {
            owner.activity.progressBar.setVisibility(View.INVISIBLE);

            owner.activity.homeLayout.setVisibility(View.GONE);

            BrowserActivity.currentWebView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);
        // Clearing the flag first means only one icon per page start makes a history item, even if
        // the page sends several.
        if (this.owner.activity.faviconPending) {
            this.owner.activity.faviconPending = false;
            HistoryItem historyItem = new HistoryItem();
            historyItem.title = view.getTitle();
            historyItem.url = view.getOriginalUrl();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG ignores the quality value. Base64.DEFAULT inserts line breaks into the stored
            // string.
            icon.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] imageByte = stream.toByteArray();
            String imageStr = Base64.encodeToString(imageByte, Base64.DEFAULT);
            historyItem.thumbnail = imageStr;
            // Day-month-year pattern joined by hyphens, taken from the device's default time zone
            // and locale.
            SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
            String date = df.format(Calendar.getInstance().getTime());
            historyItem.date = date;

            // The flag is cleared even when history is off, so no later icon for this page is
            // saved either.
            if (MyApplication.isHistoryEnabled()) {
                this.owner.activity.bookmarkStore.addHistory(historyItem);
            }
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        owner.activity.setTitle(title);
    }
}
