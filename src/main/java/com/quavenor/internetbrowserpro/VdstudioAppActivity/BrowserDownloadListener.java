package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.app.DownloadManager;
import android.content.Context;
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

        // The notification stays after the download completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        MyApplication.getDownloadPath().contains("/storage/emulated/0/");
        // When Content-Disposition has no name, the name is guessed from the URL and MIME type.
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);

        request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS, fileName);

        DownloadManager manager = (DownloadManager)owner.activity.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
    }
}
