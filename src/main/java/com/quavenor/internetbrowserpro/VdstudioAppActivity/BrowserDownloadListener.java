package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Environment;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import com.quavenor.internetbrowserpro.VdstudioAppUtils.MyApplication;

public final class BrowserDownloadListener implements DownloadListener {

    public final BrowserActivity.BrowserActivityHolder owner;

    public BrowserDownloadListener(BrowserActivity.BrowserActivityHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onDownloadStart(String url, String userAgent,
                                String contentDisposition, String mimeType, long contentLength) {
        // Downloads go to the system DownloadManager, so they continue independently of this
        // activity.
        // DownloadManager takes only http and https; a blob: or data: download is passed over.
        if (!URLUtil.isNetworkUrl(url)) {
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.allowScanningByMediaScanner();

        // 1 is VISIBILITY_VISIBLE_NOTIFY_COMPLETED: the notification stays after the download
        // completes.
        request.setNotificationVisibility(1);

        MyApplication.getDownloadPath().contains("/storage/emulated/0/");
        // When Content-Disposition has no name, the name is guessed from the URL and MIME type.
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);

        request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS, fileName);

        // "download" is the Context.DOWNLOAD_SERVICE key.
        DownloadManager manager = (DownloadManager)owner.activity.getSystemService("download");
        manager.enqueue(request);
    }
}
