package pages;

import com.quavenor.internetbrowserpro.VdstudioAppActivity.BrowserActivity;

import java.util.ArrayList;
import java.util.List;

import models.BookmarkEntry;
import tabs.BrowserTab;

/**
 * Lists the stored bookmarks in a dialog, starting at the given position; a tap loads one.
 */
public class BookmarksPage extends BrowserTab {
    public final int position;

    public BookmarksPage(int position) {
        this.position = position;
    }

    @Override
    public void show(BrowserActivity activity) {
        List<String> titles = new ArrayList<>();
        List<String> urls = new ArrayList<>();
        for (BookmarkEntry entry : activity.bookmarkStore.getBookmarks()) {
            titles.add(entry.title + "\n" + entry.url);
            urls.add(entry.url);
        }
        activity.showList(titles, urls, position);
    }
}
