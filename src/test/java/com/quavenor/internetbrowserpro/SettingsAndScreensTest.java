/*
 * Changes settings through the real list rows and dialogs, then checks the effects elsewhere:
 * MyApplication's history and home-page getters, the browser's home action in each home-page mode,
 * ad-host blocking in the browser's WebViewClient, the browser's download listener, the
 * DownloadActivity file list, the MoreNews result and the three site viewers. The settings test
 * builds the browser once and runs its home action after each change, so that action must read the
 * home-page setting at the time of the tap, not when the browser was created.
 */
package com.quavenor.internetbrowserpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.quavenor.internetbrowserpro.VdstudioAppActivity.BrowserActivity;
import com.quavenor.internetbrowserpro.VdstudioAppActivity.DownloadActivity;
import com.quavenor.internetbrowserpro.VdstudioAppActivity.MoreNews;
import com.quavenor.internetbrowserpro.VdstudioAppActivity.SettingActivity;
import com.quavenor.internetbrowserpro.VdstudioAppActivity.TwitActivity;
import com.quavenor.internetbrowserpro.VdstudioAppActivity.YouActivity;
import com.quavenor.internetbrowserpro.VdstudioAppActivity.instaActivity;
import com.quavenor.internetbrowserpro.VdstudioAppUtils.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Collections;
import java.util.Map;

/** Ad blocking, downloads (DownloadActivity and the browser's download listener), settings and the viewers. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndScreensTest {

    /** Clicks the settings row with this key, as a user taps it. */
    private static void clickSetting(String key) {
        // A new SettingActivity is built on every call; the preference it changes outlives it.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ListView list = settings.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Rows are matched by identity with the Preference that findPreference returns, so a
            // key with no row ends in the AssertionError below.
            if (settings.findPreference(key) == list.getAdapter().getItem(i)) {
                // performItemClick goes through the list's click listener as a tap does, so the
                // preference runs its own click handling, such as turning history off.
                shadowOf(list).performItemClick(i);
                return;
            }
        }
        throw new AssertionError("no setting " + key);
    }

    /** Opens the homepage setting and picks the mode from its dialog. */
    private static void pickHomePage(String mode) {
        clickSetting("homepage");
        // The dialog attaches on the next looper pass; ListPreference posts its dismiss to it.
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is the homepage list just opened; choices are matched by their shown
        // label, so mode must equal that label exactly.
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < choices.getAdapter().getCount(); i++) {
            if (mode.equals(choices.getAdapter().getItem(i).toString())) {
                shadowOf(choices).performItemClick(i);
                // Idling again runs the posted dismiss before the caller goes on.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no home page mode " + mode);
    }

    private static void menuHome(BrowserActivity browser) {
        // A load is finished first so the home action starts from a page that is showing.
        TestSupport.finishLoad(BrowserActivity.currentWebView, "https://example.com/");
        TestSupport.menuItem(browser, R.id.web_home).performClick();
    }

    @Test
    public void settingsScreenChangesGettersAndMenuHome() {
        // Defaults before any change: history on and home page Default.
        assertTrue(MyApplication.isHistoryEnabled());
        assertEquals("Default", MyApplication.getHomePage());
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        WebView webView = BrowserActivity.currentWebView;
        menuHome(browser);
        // In Default mode home shows homeLayout and hides the WebView.
        assertEquals(View.VISIBLE, browser.homeLayout.getVisibility());
        assertEquals(View.GONE, webView.getVisibility());

        clickSetting("history");
        assertFalse(MyApplication.isHistoryEnabled());

        pickHomePage("Webpage");
        assertEquals("Webpage", MyApplication.getHomePage());
        menuHome(browser);
        // In Webpage mode home loads a fixed URL and shows the WebView; in Blank mode further down
        // both stay hidden.
        assertEquals("https://www.google.co.in/", shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.GONE, browser.homeLayout.getVisibility());
        assertEquals(View.VISIBLE, webView.getVisibility());

        pickHomePage("Blank");
        assertEquals("Blank", MyApplication.getHomePage());
        menuHome(browser);
        assertEquals(View.GONE, browser.homeLayout.getVisibility());
        assertEquals(View.GONE, webView.getVisibility());
    }

    /**
     * A minimal subresource GET with no headers, not for the main frame, built for
     * shouldInterceptRequest; only getUrl carries test data.
     */
    private static WebResourceRequest request(final String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return false; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void adHostsAreBlockedOnlyWithAdblockOn() throws Exception {
        Robolectric.buildActivity(BrowserActivity.class).setup();
        WebView webView = BrowserActivity.currentWebView;
        WebViewClient client = shadowOf(webView).getWebViewClient();
        String ad = "https://doubleclick.net/ad.js";
        String subdomain = "https://stats.g.doubleclick.net/pixel";
        // With adblock off the client returns null, so the WebView would fetch the resource as
        // usual.
        assertNull(client.shouldInterceptRequest(webView, request(ad)));

        clickSetting("adblock");
        // Tapping the adblock row turns it on; a blocked request gets a response whose body is
        // empty, so the first read returns -1 at once.
        WebResourceResponse blocked = client.shouldInterceptRequest(webView, request(ad));
        assertNotNull(blocked);
        assertEquals(-1, blocked.getData().read());
        // A subdomain of the listed host is blocked too, while an unlisted host still gets null.
        assertNotNull(client.shouldInterceptRequest(webView, request(subdomain)));
        assertNull(client.shouldInterceptRequest(webView, request("https://www.example.com/index.html")));
    }

    @Test
    public void browserDownloadIsEnqueuedIntoDownloads() {
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        // A script-made blob: download is one DownloadManager cannot take; it is passed over.
        shadowOf(BrowserActivity.currentWebView).getDownloadListener().onDownloadStart(
                "blob:https://example.com/5e1f", "UA", null, "application/pdf", 10);
        // Only this call reaches the manager, so a count of one also shows the blob URL made no
        // request; the name comes from the disposition's filename, not the URL path.
        shadowOf(BrowserActivity.currentWebView).getDownloadListener().onDownloadStart(
                "https://example.com/get?id=7", "UA", "attachment; filename=\"report.pdf\"", "application/pdf", 10);
        DownloadManager dm = (DownloadManager) browser.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(dm).getRequestCount());
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        assertEquals(Uri.fromFile(new File(dir, "report.pdf")), shadowOf(shadowOf(dm).getRequest(0)).getDestination());
    }

    @Test
    public void downloadActivityListsTheDownloadedFiles() throws Exception {
        // The files go into whatever folder getDownloadPath returns, made if absent; b.zip is
        // created before a.pdf, so the expected order is the reverse of creation.
        File dir = new File(MyApplication.getDownloadPath());
        assertTrue(dir.isDirectory() || dir.mkdirs());
        assertTrue(new File(dir, "b.zip").createNewFile());
        assertTrue(new File(dir, "a.pdf").createNewFile());
        ListAdapter list = Robolectric.buildActivity(DownloadActivity.class).setup().get().getListAdapter();
        assertEquals(2, list.getCount());
        assertEquals("a.pdf", list.getItem(0));
        assertEquals("b.zip", list.getItem(1));
    }

    @Test
    public void moreNewsReturnsTheTappedUrl() {
        MoreNews news = Robolectric.buildActivity(MoreNews.class).setup().get();
        // Tapping row 1 must return RESULT_OK with entry 1 of news_urls as EXTRA_URL and finish,
        // so rows and that array share indexes.
        shadowOf(news.getListView()).performItemClick(1);
        assertEquals(Activity.RESULT_OK, shadowOf(news).getResultCode());
        assertEquals(news.getResources().getStringArray(R.array.news_urls)[1],
                shadowOf(news).getResultIntent().getStringExtra(MoreNews.EXTRA_URL));
        assertTrue(news.isFinishing());
    }

    @Test
    public void viewersLoadTheirSiteAndBackImageClosesThem() {
        // viewers and sites are parallel arrays; each viewer must load its site into the view with
        // id webView on create and finish when imgback is tapped.
        Class<?>[] viewers = {instaActivity.class, TwitActivity.class, YouActivity.class};
        String[] sites = {"https://www.instagram.com/", "https://twitter.com/", "https://www.youtube.com/"};
        for (int i = 0; i < viewers.length; i++) {
            @SuppressWarnings("unchecked")
            Activity viewer = Robolectric.buildActivity((Class<? extends Activity>) viewers[i]).setup().get();
            assertEquals(sites[i], shadowOf((WebView) viewer.findViewById(R.id.webView)).getLastLoadedUrl());
            assertFalse(viewer.isFinishing());
            viewer.findViewById(R.id.imgback).performClick();
            // The class name is the assertion message, so a failure names the viewer.
            assertTrue(viewers[i].getSimpleName(), viewer.isFinishing());
        }
    }
}
