package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Environment;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import com.quavenor.internetbrowserpro.VdstudioAppUtils.MyApplication;

public final class IncognitoDownloadListener implements DownloadListener {

    public final IncognitoActivity.IncognitoActivityHolder owner;

    public IncognitoDownloadListener(IncognitoActivity.IncognitoActivityHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onDownloadStart(String url, String userAgent,
                                String contentDisposition, String mimeType, long contentLength) {
        // Each http or https download is handed to the system DownloadManager, so it runs
        // independently of this activity.
        // DownloadManager takes only http and https; a blob: or data: download is passed over.
        if (!URLUtil.isNetworkUrl(url)) {
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

        request.allowScanningByMediaScanner();

        // 1 is VISIBILITY_VISIBLE_NOTIFY_COMPLETED: the notification shows progress and stays
        // after completion.
        request.setNotificationVisibility(1);

        MyApplication.getDownloadPath().contains("/storage/emulated/0/");
        // The name falls back to the URL and MIME type when Content-Disposition gives none.
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);

        request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS, fileName);

        // "download" is the Context.DOWNLOAD_SERVICE key.
        DownloadManager manager = (DownloadManager)owner.activity.getSystemService("download");
        manager.enqueue(request);
    }
}
