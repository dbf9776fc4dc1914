/*
 * Drives the incognito screen under Robolectric, one test per behaviour: opening and closing with
 * the fade pair, the shortcut buttons and page progress, find-in-page, blank or copied new pages,
 * downloads, the news result and history staying empty. Each test builds a fresh activity with
 * open() and then reads the WebView through the static IncognitoActivity.webView field, so that
 * field must point at the view of the activity set up last. Robolectric's WebView loads nothing,
 * so the tests call the view and chrome clients' callbacks themselves, often through
 * TestSupport.finishLoad, to play the engine's part.
 */
package com.quavenor.internetbrowserpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;

import com.quavenor.internetbrowserpro.VdstudioAppActivity.BrowserActivity;
import com.quavenor.internetbrowserpro.VdstudioAppActivity.IncognitoActivity;
import com.quavenor.internetbrowserpro.VdstudioAppActivity.IncognitoStorageDownloadListener;
import com.quavenor.internetbrowserpro.VdstudioAppActivity.MoreNews;
import com.quavenor.internetbrowserpro.VdstudioAppUtils.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.Arrays;

import store.BrowserStore;

/** The incognito screen, opened from the browser. */
@RunWith(RobolectricTestRunner.class)
public class IncognitoActivityTest {

    /**
     * setup() runs the lifecycle through create, start, resume and visible, so every listener the
     * activity binds is in place before a test clicks anything.
     */
    private static IncognitoActivity open() {
        return Robolectric.buildActivity(IncognitoActivity.class).setup().get();
    }

    @Test
    public void opensFromTheBrowserAndClosesWithTheFade() {
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        // Tapping the private-page button must start IncognitoActivity and queue the
        // fadein/fadeout pair; the shadow only records the pending transition ids and draws no
        // animation.
        browser.findViewById(R.id.private_page).performClick();
        ShadowActivity shadowBrowser = shadowOf(browser);
        assertEquals(IncognitoActivity.class.getName(),
                shadowBrowser.getNextStartedActivity().getComponent().getClassName());
        assertEquals(R.anim.fadein, shadowBrowser.getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.fadeout, shadowBrowser.getPendingTransitionExitAnimationResourceId());

        // A separate incognito activity checks the close button, which must finish it and set the
        // same fade pair on the way out.
        IncognitoActivity incognito = open();
        incognito.findViewById(R.id.close).performClick();
        assertTrue(incognito.isFinishing());
        assertEquals(R.anim.fadein, shadowOf(incognito).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.fadeout, shadowOf(incognito).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void shortcutsLoadShowProgressAndTitleAndReload() {
        IncognitoActivity activity = open();
        WebView webView = IncognitoActivity.webView;
        // ids and urls are parallel arrays: clicking ids[i] must load exactly urls[i], trailing
        // slash or not, and the check after each click makes a miswired button fail at its own
        // index.
        int[] ids = {R.id.google, R.id.facebook, R.id.instagram, R.id.youtube, R.id.twitter, R.id.amazon};
        String[] urls = {"https://www.google.com/", "https://www.facebook.com/", "https://instagram.com",
                "https://www.youtube.com/", "https://www.twitter.com/", "https://www.amazon.in/"};
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            assertEquals(urls[i], shadowOf(webView).getLastLoadedUrl());
        }

        // At 40 the page is mid-load, so the progress bar and loading view show and the bar
        // carries 40; at 100 both hide and the WebView itself is shown.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        assertEquals(40, activity.progressBar.getProgress());
        assertEquals(View.VISIBLE, activity.loadingView.getVisibility());
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertEquals(View.GONE, activity.loadingView.getVisibility());
        assertEquals(View.VISIBLE, webView.getVisibility());
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "Amazon");
        assertEquals("Amazon", activity.getTitle().toString());

        // None of the shortcut clicks reloads, so a count of one means the reload button called
        // reload exactly once.
        activity.findViewById(R.id.reload).performClick();
        assertEquals(1, shadowOf(webView).getReloadInvocations());
    }

    @Test
    @Config(shadows = TestSupport.FindRecordingWebView.class)
    public void findOpensSearchesStepsAndClears() {
        IncognitoActivity activity = open();
        // The Config above swaps the WebView shadow for FindRecordingWebView, so extract returns
        // that type and its fields collect the find calls.
        TestSupport.FindRecordingWebView find = (TestSupport.FindRecordingWebView) Shadow.extract(IncognitoActivity.webView);
        activity.findViewById(R.id.find_open).performClick();
        assertEquals(View.VISIBLE, activity.findPanel.getVisibility());
        assertEquals(View.GONE, activity.mainView.getVisibility());

        // Only the text is set and no button is pressed, so the search must start from the text
        // change itself.
        activity.findEdit.setText("news");
        assertEquals("news", find.lastFind);
        activity.findViewById(R.id.find_next).performClick();
        activity.findViewById(R.id.find_prev).performClick();
        // steps keeps the direction of each findNext call in order: next passes true, previous
        // passes false.
        assertEquals(Arrays.asList(true, false), find.steps);

        // Clearing must hide the panel, bring back the main view, empty the field and leave the
        // empty string as the last search.
        activity.findViewById(R.id.find_clear).performClick();
        assertEquals(View.GONE, activity.findPanel.getVisibility());
        assertEquals(View.VISIBLE, activity.mainView.getVisibility());
        assertEquals("", activity.findEdit.getText().toString());
        assertEquals("", find.lastFind);
    }

    @Test
    public void newPageIsBlankOrCopiesTheCurrentOne() {
        IncognitoActivity activity = open();
        WebView webView = IncognitoActivity.webView;
        // Nothing loaded yet: the copy is a blank page.
        activity.findViewById(R.id.current_page).performClick();
        // With nothing loaded the copy loads no URL, so the last loaded URL stays null, and the
        // loading view shows as for a blank page.
        assertNull(shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.loadingView.getVisibility());

        TestSupport.finishLoad(webView, "https://example.com/a");
        // The page has moved on to /b (a link): getUrl reports it, the last loadUrl was /a.
        webView.loadDataWithBaseURL(null, "", "text/html", null, "https://example.com/b");
        // The copy must load /b, the address the page reports, not /a, the last URL passed to
        // loadUrl.
        activity.findViewById(R.id.current_page).performClick();
        assertEquals("https://example.com/b", shadowOf(webView).getLastLoadedUrl());

        // A new page shows the loading view and hides the WebView; no URL is checked.
        activity.findViewById(R.id.new_page).performClick();
        assertEquals(View.VISIBLE, activity.loadingView.getVisibility());
        assertEquals(View.GONE, webView.getVisibility());
    }

    @Test
    public void aDownloadIsEnqueuedIntoDownloads() {
        IncognitoActivity activity = open();
        // The listener the activity registered is called directly with url, user agent, content
        // disposition (null here), mime type and length; with no disposition the name report.pdf
        // must come from the URL path.
        shadowOf(IncognitoActivity.webView).getDownloadListener().onDownloadStart(
                "https://example.com/files/report.pdf", "Mozilla/5.0", null, "application/pdf", 1234L);
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(manager).getRequestCount());
        File expected = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "report.pdf");
        assertEquals(expected.getPath(), shadowOf(shadowOf(manager).getRequest(0)).getDestination().getPath());

        // The storage listener also saves into Downloads when the path is on primary storage.
        MyApplication.preferences.edit().putString("downloadpath", "/storage/emulated/0/Download").commit();
        // A second listener built over an IncognitoActivityHolder feeds the same manager, so its
        // request is index 1, and with the path on primary storage it must target the same
        // Downloads file.
        new IncognitoStorageDownloadListener(new IncognitoActivity.IncognitoActivityHolder(activity)).onDownloadStart(
                "https://example.com/files/report.pdf", "Mozilla/5.0", null, "application/pdf", 1234L);
        assertEquals(expected.getPath(), shadowOf(shadowOf(manager).getRequest(1)).getDestination().getPath());
    }

    @Test
    public void newsResultLoads() {
        IncognitoActivity activity = open();
        // The news button must start MoreNews for a result with request code 203.
        activity.findViewById(R.id.news).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MoreNews.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(203, request.requestCode);

        // receiveResult matches the request by its intent and delivers RESULT_OK with the chosen
        // URL in EXTRA_URL, which the activity must then load.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra(MoreNews.EXTRA_URL, "https://www.reuters.com/"));
        assertEquals("https://www.reuters.com/", shadowOf(IncognitoActivity.webView).getLastLoadedUrl());
    }

    @Test
    public void aPageThatGetsItsIconLeavesNoHistory() {
        IncognitoActivity activity = open();
        WebView webView = IncognitoActivity.webView;
        TestSupport.finishLoad(webView, "https://example.com/secret");
        // Both a full load and the icon callback are delivered, and a BrowserStore opened
        // afterwards must hold no history entries.
        shadowOf(webView).getWebChromeClient().onReceivedIcon(webView, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        assertTrue(new BrowserStore(activity).getHistory().isEmpty());
    }
}
