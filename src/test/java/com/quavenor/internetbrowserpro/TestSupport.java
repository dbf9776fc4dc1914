package com.quavenor.internetbrowserpro;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.quavenor.internetbrowserpro.VdstudioAppActivity.BrowserActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

/** What the tests share: Robolectric's WebView loads nothing, so a test plays the engine's part. */
final class TestSupport {

    private TestSupport() {
    }

    /** Records find-in-page calls, which Robolectric's WebView drops. */
    @Implements(WebView.class)
    public static class FindRecordingWebView extends ShadowWebView {
        public String lastFind;
        public final List<Boolean> steps = new ArrayList<>();

        @Implementation
        protected void findAllAsync(String find) {
            lastFind = find;
        }

        @Implementation
        protected void findNext(boolean forward) {
            steps.add(forward);
        }
    }

    /** Loads the URL, enters it in the history and reports the load to the clients, to 100%. */
    static void finishLoad(WebView webView, String url) {
        webView.loadUrl(url);
        shadowOf(webView).pushEntryToHistory(url);
        shadowOf(webView).getWebViewClient().onPageStarted(webView, url, null);
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
    }

    /** Opens the browser's overflow menu and returns its item. */
    static View menuItem(BrowserActivity activity, int id) {
        activity.findViewById(R.id.menu).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }
}
