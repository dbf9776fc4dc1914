package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import com.quavenor.internetbrowserpro.VdstudioAppUtils.MyApplication;

public final class IncognitoDownloadListenerAlt implements DownloadListener {

    public final IncognitoActivity.IncognitoActivityHolder owner;

    public IncognitoDownloadListenerAlt(IncognitoActivity.IncognitoActivityHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onDownloadStart(String url, String userAgent,
                                String contentDisposition, String mimeType, long contentLength) {
        // Each http or https download is enqueued with the system DownloadManager rather than
        // fetched in-app.
        // DownloadManager takes only http and https; a blob: or data: download is passed over.
        if (!URLUtil.isNetworkUrl(url)) {
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

        request.allowScanningByMediaScanner();

        // The notification remains once the file is done.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        MyApplication.getDownloadPath().contains("/storage/emulated/0/");
        // The file name comes from Content-Disposition if present, otherwise from the URL and MIME
        // type.
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);

        request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS, fileName);

        DownloadManager manager = (DownloadManager)owner.activity.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
    }
}
