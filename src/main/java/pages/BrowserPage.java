package pages;

import android.content.Context;

import com.quavenor.internetbrowserpro.VdstudioAppActivity.BrowserActivity;

import tabs.BrowserTab;

/**
 * A web page tab. An empty URL stands for the home layout.
 */
public class BrowserPage extends BrowserTab {
    public final String url;

    public BrowserPage(String url, Context context) {
        this.url = url;
    }

    @Override
    public void show(BrowserActivity activity) {
        activity.showUrl(url);
    }
}
