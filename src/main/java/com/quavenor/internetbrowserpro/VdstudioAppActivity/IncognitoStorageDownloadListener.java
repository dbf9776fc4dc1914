package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import com.quavenor.internetbrowserpro.VdstudioAppUtils.MyApplication;

public final class IncognitoStorageDownloadListener implements DownloadListener {
    public final IncognitoActivity.IncognitoActivityHolder holder;

    public IncognitoStorageDownloadListener(IncognitoActivity.IncognitoActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        String directory;
        // DownloadManager takes only http and https; a blob: or data: download is passed over.
        if (!URLUtil.isNetworkUrl(url)) {
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.allowScanningByMediaScanner();
        // Keeps the notification visible during the download and after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Files go to Downloads whatever the path; the path itself is never used as the
        // destination.
        if (MyApplication.getDownloadPath().contains("/storage/emulated/0/")) {
            directory = Environment.DIRECTORY_DOWNLOADS;
        } else {
            directory = Environment.DIRECTORY_DOWNLOADS;
        }
        // The file name is guessed from the URL, Content-Disposition and MIME type.
        request.setDestinationInExternalPublicDir(directory, URLUtil.guessFileName(url, contentDisposition, mimetype));
        ((DownloadManager) this.holder.activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
