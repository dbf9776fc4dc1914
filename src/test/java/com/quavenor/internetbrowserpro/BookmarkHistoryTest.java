/*
 * Robolectric tests that drive BrowserActivity through its bookmark toggle, bookmark dialog,
 * favicon callback and list dialog, then check the results in its BrowserStore. Each test builds a
 * fresh activity and takes the WebView from the static currentWebView field. finishLoad completes
 * a page load, and receiveIcon fires the favicon callback, which is what writes history.
 */
package com.quavenor.internetbrowserpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.quavenor.internetbrowserpro.VdstudioAppActivity.BrowserActivity;
import com.quavenor.internetbrowserpro.VdstudioAppUtils.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import models.BookmarkEntry;
import models.HistoryItem;

/** The bookmark toggle and its dialog, history recording, and the bookmarks and history pages. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkHistoryTest {

    private static final String PAGE = "https://example.com/a";
    private static final String OTHER = "https://example.org/b";

    private BrowserActivity activity;
    private WebView webView;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        webView = BrowserActivity.currentWebView;
    }

    @Test
    public void doneRefusesBlankFieldsThenStoresThePage() {
        TestSupport.finishLoad(webView, PAGE);
        View toggle = TestSupport.menuItem(activity, R.id.bookmark);
        ImageView icon = toggle.findViewById(R.id.bookmark_image);
        toggle.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText title = dialog.findViewById(R.id.bookmark_edit_title);
        EditText url = dialog.findViewById(R.id.bookmark_edit_url);
        assertEquals(PAGE, url.getText().toString());

        // A whitespace-only title counts as blank: the toast appears and the dialog stays open.
        title.setText("   ");
        dialog.findViewById(R.id.bookmark_done).performClick();
        assertEquals("Enter Title...", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        title.setText("Example");
        // A blank URL with a valid title is refused too, and nothing is stored after either
        // refusal.
        url.setText("");
        dialog.findViewById(R.id.bookmark_done).performClick();
        assertEquals("Enter Url...", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertTrue(activity.bookmarkStore.getBookmarks().isEmpty());

        // Saving uses the fields as edited, not the loaded page: the URL becomes OTHER while PAGE
        // is shown, and the toggle icon still flips to iv_bookmark.
        url.setText(OTHER);
        dialog.findViewById(R.id.bookmark_done).performClick();
        assertFalse(dialog.isShowing());
        List<BookmarkEntry> stored = activity.bookmarkStore.getBookmarks();
        assertEquals(1, stored.size());
        assertEquals("the edited fields are saved", OTHER, stored.get(0).url);
        assertEquals("Example", stored.get(0).title);
        assertEquals(R.drawable.iv_bookmark, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void toggleDoesNothingOnHomeAndCancelStoresNothing() {
        TestSupport.finishLoad(webView, PAGE);
        // With the home layout showing, the toggle opens no dialog.
        activity.findViewById(R.id.home).performClick();
        TestSupport.menuItem(activity, R.id.bookmark).performClick();
        assertNull(ShadowDialog.getLatestDialog());

        TestSupport.finishLoad(webView, PAGE);
        View toggle = TestSupport.menuItem(activity, R.id.bookmark);
        toggle.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel closes the dialog without a write and leaves the icon unfilled.
        dialog.findViewById(R.id.bookmark_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.bookmarkStore.getBookmarks().isEmpty());
        ImageView icon = toggle.findViewById(R.id.bookmark_image);
        assertEquals(R.drawable.iv_unbookmark, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void toggleRemovesTheCurrentPagesBookmark() {
        activity.bookmarkStore.addBookmark(bookmark("Other", OTHER));
        // Two rows let the check show that only the row whose URL matches the shown page is
        // removed.
        activity.bookmarkStore.addBookmark(bookmark("Page", PAGE));
        TestSupport.finishLoad(webView, PAGE);
        View toggle = TestSupport.menuItem(activity, R.id.bookmark);
        ImageView icon = toggle.findViewById(R.id.bookmark_image);
        // Loading a bookmarked URL already shows the filled icon.
        assertEquals(R.drawable.iv_bookmark, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // A bookmarked page toggles straight to deletion, with no dialog.
        toggle.performClick();
        assertNull(ShadowDialog.getLatestDialog());
        List<BookmarkEntry> stored = activity.bookmarkStore.getBookmarks();
        assertEquals(1, stored.size());
        assertEquals(OTHER, stored.get(0).url);
        assertEquals(R.drawable.iv_unbookmark, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void firstIconOfEachLoadIsStoredOnlyWhileHistoryIsOn() {
        TestSupport.finishLoad(webView, PAGE);
        // Two icons for one load still give one row, since only the first icon per load is
        // recorded.
        receiveIcon();
        receiveIcon();
        List<HistoryItem> history = activity.bookmarkStore.getHistory();
        assertEquals(1, history.size());
        assertEquals(PAGE, history.get(0).url);
        // The date column holds today's date as dd-MM-yyyy text, matched here by formatting now
        // the same way.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(new Date()), history.get(0).date);

        // commit writes synchronously, so the setting is off before the next load.
        MyApplication.preferences.edit().putBoolean("history", false).commit();
        TestSupport.finishLoad(webView, OTHER);
        receiveIcon();
        assertEquals(1, activity.bookmarkStore.getHistory().size());
    }

    @Test
    public void bookmarksPageListsEntriesAndATapLoadsOne() {
        // Inserted in this order, so getBookmarks' ascending ids put Second at row index 1.
        activity.bookmarkStore.addBookmark(bookmark("First", PAGE));
        activity.bookmarkStore.addBookmark(bookmark("Second", OTHER));
        TestSupport.menuItem(activity, R.id.bookmarks).performClick();
        assertListTapLoads("Second", OTHER);
    }

    @Test
    public void historyPageListsEntriesAndATapLoadsOne() {
        TestSupport.finishLoad(webView, PAGE);
        receiveIcon();
        TestSupport.finishLoad(webView, OTHER);
        receiveIcon();
        // Two loads with one icon each leave two rows; the newest, OTHER, is row 0.
        TestSupport.menuItem(activity, R.id.history).performClick();
        // Newest first: the first load is the second row.
        assertListTapLoads(PAGE, PAGE);
    }

    @Test
    public void backClosesTheListAndHomeShowsTheHomeLayout() {
        TestSupport.finishLoad(webView, PAGE);
        TestSupport.menuItem(activity, R.id.bookmarks).performClick();
        Dialog list = ShadowDialog.getLatestDialog();
        assertTrue(list.isShowing());
        // Back closes the list dialog. web_home with the default homepage setting then brings back
        // the home layout and hides the WebView.
        list.onBackPressed();
        TestSupport.menuItem(activity, R.id.web_home).performClick();
        assertFalse(list.isShowing());
        assertEquals(View.VISIBLE, activity.homeLayout.getVisibility());
        assertEquals(View.GONE, webView.getVisibility());
    }

    /** The list shows two rows, the second naming the text; tapping it closes the list and loads the URL. */
    private void assertListTapLoads(String secondRowText, String url) {
        ListView list = activity.pageList;
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(list.getAdapter().getItem(1).toString().startsWith(secondRowText));
        // Loads a different URL first, so the last loaded URL can only match if the tap loaded it.
        webView.loadUrl("about:blank");
        // Goes through the ListView's item click listener with row 1's view, position and id, as a
        // real tap would.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, list.getAdapter().getItemId(1));
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private void receiveIcon() {
        // A 2 by 2 ARGB bitmap is enough; the activity's WebChromeClient receives it as the page's
        // favicon.
        shadowOf(webView).getWebChromeClient()
                .onReceivedIcon(webView, Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
    }

    private static BookmarkEntry bookmark(String title, String url) {
        BookmarkEntry entry = new BookmarkEntry();
        entry.title = title;
        entry.url = url;
        // The text "null" marks a bookmark with no favicon.
        entry.favicon = "null";
        return entry;
    }
}
