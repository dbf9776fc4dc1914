package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;

import com.quavenor.internetbrowserpro.VdstudioAppUtils.MyApplication;

/**
 * WebView download hook. Every http or https download becomes a DownloadManager request saved in
 * the public Downloads directory, under a name guessed from the URL, Content-Disposition and MIME
 * type.
 */
public final class DownloadStartListener implements DownloadListener {
    public final BrowserActivity.BrowserActivityHolder navigator;

    public DownloadStartListener(@NonNull final BrowserActivity.BrowserActivityHolder navigator) {
        this.navigator = navigator;
    }

    @Override
    public final void onDownloadStart(final String url, final String userAgent, final String contentDisposition, final String mimetype, final long contentLength) {
        // DownloadManager takes only http and https; a blob: or data: download is passed over.
        if (!URLUtil.isNetworkUrl(url)) {
            return;
        }
        final DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // Lets the media scanner index the finished file.
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        if (MyApplication.getDownloadPath().contains("/storage/emulated/0/")) {
            // results unused; the file always goes to the public Downloads folder
            MyApplication.getDownloadPath();
            URLUtil.guessFileName(url, contentDisposition, mimetype);
        }
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimetype));
        final DownloadManager dm = (DownloadManager) navigator.activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue returns at once, and the system service carries out the transfer.
        dm.enqueue(request);
    }
}
