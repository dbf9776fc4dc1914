/*
 * Robolectric tests of BrowserActivity's address bar, home shortcuts, navigation buttons, tab
 * creation, overflow menu items, homepage modes and find bar. Each test starts a fresh activity
 * with no interstitial ad set. It then checks what the shadow WebView recorded or which intent the
 * activity started. FindRecordingWebView, installed through @Config, records find calls so the
 * find bar's searches and steps can be checked.
 */
package com.quavenor.internetbrowserpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;

import com.quavenor.internetbrowserpro.VdstudioAppActivity.AdManager;
import com.quavenor.internetbrowserpro.VdstudioAppActivity.BrowserActivity;
import com.quavenor.internetbrowserpro.VdstudioAppActivity.BrowserFindNextClickListener;
import com.quavenor.internetbrowserpro.VdstudioAppActivity.DownloadActivity;
import com.quavenor.internetbrowserpro.VdstudioAppActivity.IncognitoActivity;
import com.quavenor.internetbrowserpro.VdstudioAppActivity.MoreNews;
import com.quavenor.internetbrowserpro.VdstudioAppActivity.NewTabFromUrlListener;
import com.quavenor.internetbrowserpro.VdstudioAppActivity.SettingActivity;
import com.quavenor.internetbrowserpro.VdstudioAppActivity.TwitActivity;
import com.quavenor.internetbrowserpro.VdstudioAppActivity.YouActivity;
import com.quavenor.internetbrowserpro.VdstudioAppUtils.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** Browsing, shortcuts, navigation, new pages, the overflow menu and find in page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestSupport.FindRecordingWebView.class)
public class BrowserActivityTest {
    private BrowserActivity activity;
    private WebView webView;

    @Before
    public void setUp() {
        // interstitialAd is static, so a value left by another test would carry over; clearing it
        // gives each test the same start.
        AdManager.interstitialAd = null;
        activity = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        webView = BrowserActivity.currentWebView;
    }

    /**
     * Null until something has been loaded.
     */
    private String lastLoaded() {
        return shadowOf(webView).getLastLoadedUrl();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private void typeAndEnter(String text) {
        activity.titleView.setText(text);
        // IME_ACTION_GO mimics the keyboard's go key, which is what submits the address.
        activity.titleView.onEditorAction(EditorInfo.IME_ACTION_GO);
    }

    private String nextStarted() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Explicit intents give their class name, implicit ones such as shares give their action,
        // and an empty queue gives null. Each call takes the next intent off Robolectric's queue.
        return intent == null ? null : intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    @Test
    public void addressBarLoadsWhatWasTyped() {
        typeAndEnter("   ");
        assertNull(lastLoaded());
        typeAndEnter("example.com/a");
        assertEquals("https://example.com/a", lastLoaded());
        typeAndEnter("http://example.org/");
        assertEquals("http://example.org/", lastLoaded());
    }

    @Test
    public void aLoadSwapsTheHomeLayoutForThePageAndTitlesTheScreen() {
        assertEquals(View.VISIBLE, activity.homeLayout.getVisibility());
        // A finished load hides the home layout, shows the WebView and sets the progress bar
        // INVISIBLE.
        TestSupport.finishLoad(webView, "https://example.com/");
        assertEquals(View.GONE, activity.homeLayout.getVisibility());
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertEquals(View.INVISIBLE, activity.progressBar.getVisibility());
        // The page title from the chrome client becomes the activity title.
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "Example");
        assertEquals("Example", activity.getTitle().toString());
    }

    @Test
    public void homeShortcutsLoadTheirSitesOrOpenTheirScreens() {
        click(R.id.google);
        assertEquals("https://www.google.com/", lastLoaded());
        click(R.id.facebook);
        assertEquals("https://www.facebook.com/", lastLoaded());
        click(R.id.amazon);
        assertEquals("https://www.amazon.in/", lastLoaded());
        click(R.id.instagram);
        assertEquals("https://www.instagram.com/?hl=en", lastLoaded());
        click(R.id.twitter);
        // Twitter and YouTube open their own full-screen activities instead of loading in this
        // WebView.
        assertEquals(TwitActivity.class.getName(), nextStarted());
        click(R.id.youtube);
        assertEquals(YouActivity.class.getName(), nextStarted());

        click(R.id.news);
        ShadowActivity.IntentForResult news = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MoreNews.class.getName(), news.intent.getComponent().getClassName());
        // The news screen is started for a result with request code 203. A RESULT_OK carrying
        // MoreNews.EXTRA_URL then loads that URL here.
        assertEquals(203, news.requestCode);
        shadowOf(activity).receiveResult(news.intent, Activity.RESULT_OK,
                new Intent().putExtra(MoreNews.EXTRA_URL, "https://news.example/"));
        assertEquals("https://news.example/", lastLoaded());
    }

    @Test
    public void backForwardReloadAndHomeButtonsActOnTheCurrentWebView() {
        TestSupport.finishLoad(webView, "https://example.com/");
        TestSupport.finishLoad(webView, "https://example.com/next");
        ShadowWebView shadow = shadowOf(webView);
        // Each button is clicked once after two loads, so each shadow counter must read exactly 1.
        click(R.id.back);
        click(R.id.forward);
        click(R.id.reload);
        assertEquals(1, shadow.getGoBackInvocations());
        assertEquals(1, shadow.getGoForwardInvocations());
        assertEquals(1, shadow.getReloadInvocations());
        // Home swaps the WebView back out for the home layout.
        click(R.id.home);
        assertEquals(View.VISIBLE, activity.homeLayout.getVisibility());
        assertEquals(View.GONE, webView.getVisibility());
    }

    @Test
    public void newPagesAreBlankOrCopyTheShownPage() {
        // Starting from zero tabs, each of the five actions below adds exactly one, so the count
        // reads 1 to 5 in turn.
        click(R.id.current_page);
        assertEquals(1, activity.tabSwitcher.getCount());
        // With nothing loaded yet, the new tab loads no URL.
        assertNull(lastLoaded());

        TestSupport.finishLoad(webView, "https://example.com/page");
        // new_page opens a blank tab, showing the home layout even though a page was loaded.
        click(R.id.new_page);
        assertEquals(2, activity.tabSwitcher.getCount());
        assertEquals(View.VISIBLE, activity.homeLayout.getVisibility());

        TestSupport.finishLoad(webView, "https://other.example/");
        // current_page copies the shown URL into the new tab and loads it.
        click(R.id.current_page);
        assertEquals(3, activity.tabSwitcher.getCount());
        assertEquals("https://other.example/", lastLoaded());

        TestSupport.menuItem(activity, R.id.new_tab).performClick();
        assertEquals(4, activity.tabSwitcher.getCount());
        assertEquals(View.VISIBLE, activity.homeLayout.getVisibility());

        TestSupport.finishLoad(webView, "https://third.example/");
        new NewTabFromUrlListener(new BrowserActivity.BrowserActivityHolder(activity)).onClick(null);
        assertEquals(5, activity.tabSwitcher.getCount());
        assertEquals("the shown page is copied", View.GONE, activity.homeLayout.getVisibility());
    }

    @Test
    public void menuItemsOpenTheirScreensAndActOnTheShownPage() {
        // control_btn is hidden until a page has loaded.
        assertEquals(View.GONE, TestSupport.menuItem(activity, R.id.control_btn).getVisibility());
        TestSupport.finishLoad(webView, "https://example.com/");
        assertEquals(View.VISIBLE, TestSupport.menuItem(activity, R.id.control_btn).getVisibility());

        TestSupport.menuItem(activity, R.id.private_tab).performClick();
        assertEquals(IncognitoActivity.class.getName(), nextStarted());
        // Incognito is opened with the fadein enter animation.
        assertEquals(R.anim.fadein, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        TestSupport.menuItem(activity, R.id.download).performClick();
        assertEquals(DownloadActivity.class.getName(), nextStarted());
        TestSupport.menuItem(activity, R.id.setting).performClick();
        assertEquals(SettingActivity.class.getName(), nextStarted());

        // Copy and share both use the shown page's URL. The clipboard gets it with a Link copied
        // toast, and share sends ACTION_SEND with it as EXTRA_TEXT.
        TestSupport.menuItem(activity, R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://example.com/", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Link copied", ShadowToast.getTextOfLatestToast());
        TestSupport.menuItem(activity, R.id.share).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://example.com/", share.getStringExtra(Intent.EXTRA_TEXT));

        TestSupport.finishLoad(webView, "https://example.com/next");
        // After two loads there is history to step through, so previous and next each call the
        // WebView once.
        TestSupport.menuItem(activity, R.id.web_previous).performClick();
        TestSupport.menuItem(activity, R.id.web_next).performClick();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertEquals(1, shadowOf(webView).getGoForwardInvocations());

        TestSupport.menuItem(activity, R.id.history).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void pageItemsDoNothingWhileTheHomeLayoutShows() {
        // On the home layout the page items are no-ops: the find bar stays hidden, the clipboard
        // stays empty and no intent starts.
        TestSupport.menuItem(activity, R.id.find).performClick();
        TestSupport.menuItem(activity, R.id.copy).performClick();
        TestSupport.menuItem(activity, R.id.share).performClick();
        assertEquals(View.GONE, activity.findBar.getVisibility());
        assertFalse(((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).hasPrimaryClip());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void menuHomeFollowsTheHomepageSetting() {
        String[] modes = {"Webpage", "Default", "Bookmarks", "Blank"};
        // Each row gives, for the mode of the same index, the home layout's visibility, the
        // WebView's visibility and whether a list dialog opens. For example, Bookmarks keeps the
        // WebView VISIBLE and opens the bookmarks dialog, while Blank hides both views.
        int[][] shown = {{View.GONE, View.VISIBLE, View.GONE}, {View.VISIBLE, View.GONE, View.GONE},
                {View.GONE, View.VISIBLE, View.VISIBLE}, {View.GONE, View.GONE, View.GONE}};
        for (int i = 0; i < modes.length; i++) {
            MyApplication.preferences.edit().putString("homepage", modes[i]).commit();
            // A fresh load per mode hides the home layout before web_home is tried. Resetting
            // ShadowDialog keeps an earlier dialog from counting.
            TestSupport.finishLoad(webView, "https://example.com/" + i);
            ShadowDialog.reset();
            TestSupport.menuItem(activity, R.id.web_home).performClick();
            assertEquals(modes[i], shown[i][0], activity.homeLayout.getVisibility());
            assertEquals(modes[i], shown[i][1], webView.getVisibility());
            assertEquals(modes[i], shown[i][2] == View.VISIBLE, ShadowDialog.getLatestDialog() != null);
            // Every mode sets homeRequested and clears the address bar.
            assertTrue(activity.homeRequested);
            assertEquals("", activity.titleView.getText().toString());
            assertEquals(i == 0, "https://www.google.co.in/".equals(lastLoaded()));
        }
    }

    @Test
    public void findBarSearchesStepsAndClears() {
        TestSupport.finishLoad(webView, "https://example.com/");
        TestSupport.menuItem(activity, R.id.find).performClick();
        assertEquals(View.VISIBLE, activity.findBar.getVisibility());
        // The find bar takes the place of the top bar.
        assertEquals(View.GONE, activity.topBar.getVisibility());

        TestSupport.FindRecordingWebView finder = Shadow.extract(webView);
        // Typing alone starts the search; no button is needed.
        activity.findInput.setText("word");
        assertEquals("word", finder.lastFind);
        click(R.id.find_next);
        click(R.id.find_prev);
        new BrowserFindNextClickListener().onClick(null);
        // find_next records true and find_prev false. The BrowserFindNextClickListener built with
        // no arguments records a forward step as well.
        assertEquals(java.util.Arrays.asList(true, false, true), finder.steps);

        click(R.id.find_clear);
        assertEquals(View.GONE, activity.findBar.getVisibility());
        assertEquals(View.VISIBLE, activity.topBar.getVisibility());
        // Clear hides the bar, restores the top bar and searches for the empty string.
        assertEquals("", finder.lastFind);
    }
}
