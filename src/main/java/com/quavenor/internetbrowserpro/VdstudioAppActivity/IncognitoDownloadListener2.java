package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import com.quavenor.internetbrowserpro.VdstudioAppUtils.MyApplication;

public final class IncognitoDownloadListener2 implements DownloadListener {
    public final IncognitoActivity.IncognitoActivityHolder holder;

    public IncognitoDownloadListener2(IncognitoActivity.IncognitoActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // DownloadManager takes only http and https; a blob: or data: download is passed over.
        if (!URLUtil.isNetworkUrl(url)) {
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // Lets the media scanner index the file once the download finishes.
        request.allowScanningByMediaScanner();
        // Keeps the notification visible during the download and after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The storage check has no effect; downloads always go to the Downloads folder
        MyApplication.getDownloadPath().contains("/storage/emulated/0/");
        // The file name is guessed from the URL, Content-Disposition and MIME type; userAgent and
        // contentLength go unused.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimetype));
        ((DownloadManager) this.holder.activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
