package pages;

import com.quavenor.internetbrowserpro.VdstudioAppActivity.BrowserActivity;

import java.util.ArrayList;
import java.util.List;

import models.HistoryItem;
import tabs.BrowserTab;

/**
 * Lists the stored history in a dialog, newest first, starting at the given position; a tap loads one.
 */
public class HistoryPage extends BrowserTab {
    public final int position;

    public HistoryPage(int position) {
        this.position = position;
    }

    @Override
    public void show(BrowserActivity activity) {
        List<String> titles = new ArrayList<>();
        List<String> urls = new ArrayList<>();
        for (HistoryItem item : activity.bookmarkStore.getHistory()) {
            titles.add(item.title + "\n" + item.date);
            urls.add(item.url);
        }
        activity.showList(titles, urls, position);
    }
}
