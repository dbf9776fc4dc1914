/*
 * Hands WebView downloads to the system DownloadManager. For a network URL it builds a request
 * that the media scanner may index, with a notification. The file goes in the public Downloads
 * directory under a name guessed from the URL, Content-Disposition header and MIME type. The
 * request is then enqueued through the activity's download service.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import com.quavenor.internetbrowserpro.VdstudioAppUtils.MyApplication;

public final class DownloadStartListener2 implements DownloadListener {
    public final BrowserActivity.BrowserActivityHolder browserHolder;

    public DownloadStartListener2(BrowserActivity.BrowserActivityHolder holder) {
        browserHolder = holder;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // DownloadManager takes only http and https; a blob: or data: download is passed over.
        if (!URLUtil.isNetworkUrl(url)) {
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.allowScanningByMediaScanner();
        // Shows the notification while running and after completion.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        MyApplication.getDownloadPath().contains("/storage/emulated/0/");
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimeType));
        ((DownloadManager) browserHolder.activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
