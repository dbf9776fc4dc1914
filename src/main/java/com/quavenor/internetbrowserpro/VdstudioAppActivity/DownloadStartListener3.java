/*
 * Hands downloads that pages in the main browser start to the system DownloadManager. The file
 * goes to the public Downloads directory under a name guessed from the URL, the
 * Content-Disposition header and the MIME type. A notification shows progress and remains when
 * done. Non-network URLs are skipped with no message.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import com.quavenor.internetbrowserpro.VdstudioAppUtils.MyApplication;

public final class DownloadStartListener3 implements DownloadListener {

    public final BrowserActivity.BrowserActivityHolder browser;

    public DownloadStartListener3(BrowserActivity.BrowserActivityHolder browser) {
        this.browser = browser;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // DownloadManager takes only http and https; a blob: or data: download is passed over.
        if (!URLUtil.isNetworkUrl(url)) {
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.allowScanningByMediaScanner();
        // The notification stays visible during the download and after it finishes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        String downloadPath = MyApplication.getDownloadPath();
        downloadPath.contains("/storage/emulated/0/");
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimeType));

        ((DownloadManager) this.browser.activity.getSystemService(Context.DOWNLOAD_SERVICE)) .enqueue(request);
    }


}
