/*
 * Sets up the browser screen in onCreate: it finds the views, creates one BrowserActivityHolder
 * and the bookmark store, configures the static WebView with JavaScript and its clients, and wires
 * each button to a listener. Listeners built with the holder reach shared state such as
 * bookmarkList, bookmarkStore and bookmarkDialog through its activity field. The address bar, the
 * list dialog, the holder's goHome and the MoreNews result all load through showUrl. Selecting a
 * tab hands this activity to that tab's show.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quavenor.internetbrowserpro.R;

import java.util.ArrayList;
import java.util.List;

import base.BaseActivity;
import de.mrapp.android.tabswitcher.Animation;
import de.mrapp.android.tabswitcher.TabSwitcher;
import models.BookmarkEntry;
import models.HistoryItem;
import pages.BrowserPage;
import store.BrowserStore;
import tabs.BrowserTab;
import y7.l_2;

/**
 * The browser: one WebView shared by every page, the home layout with its shortcuts, the find bar
 * and the pages kept by the TabSwitcher.
 */
public class BrowserActivity extends BaseActivity {

    /**
     * Static so that other classes reach the page as BrowserActivity.currentWebView without a
     * reference to the activity; onCreate sets it to the layout's WebView, and the holder's
     * navigation methods act on it.
     */
    public static WebView currentWebView;

    public View homeLayout;
    public View topBar;
    public View findBar;
    public ProgressBar progressBar;
    public EditText titleView;
    public EditText findInput;
    public ListView pageList;
    public TabSwitcher tabSwitcher;
    public BrowserStore bookmarkStore;
    /**
     * Holds the dialog the bookmark toggle listeners opened last; each opening replaces it, and
     * the cancel and done listeners dismiss whatever this field holds when they are clicked.
     */
    public Dialog bookmarkDialog;
    /**
     * A copy of the stored bookmarks, cleared and refilled from bookmarkStore before each lookup
     * rather than kept in step with it.
     */
    public final List<BookmarkEntry> bookmarkList = new ArrayList<>();
    public final List<HistoryItem> historyItems = new ArrayList<>();
    // Set on each page start so that only the first favicon of a load is written to history.
    public boolean faviconPending;
    public boolean homeRequested;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        // One holder is shared by the WebView clients and by every listener below that takes it.
        final BrowserActivityHolder holder = new BrowserActivityHolder(this);
        bookmarkStore = new BrowserStore(this);
        homeLayout = findViewById(R.id.home_layout);
        topBar = findViewById(R.id.top_bar);
        findBar = findViewById(R.id.find_bar);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        titleView = (EditText) findViewById(R.id.title_view);
        findInput = (EditText) findViewById(R.id.find_input);
        tabSwitcher = (TabSwitcher) findViewById(R.id.tab_switcher);

        // Must be assigned before FindTextWatcher is built below, because the watcher keeps the
        // WebView it is given.
        currentWebView = (WebView) findViewById(R.id.webView);
        currentWebView.getSettings().setJavaScriptEnabled(true);
        currentWebView.setWebViewClient(new AdBlockWebViewClient(holder));
        currentWebView.setWebChromeClient(new BrowserChromeClient(holder));
        currentWebView.setDownloadListener(new DownloadStartListener(holder));

        findViewById(R.id.menu).setOnClickListener(new MenuButtonListener(holder, tabSwitcher, this));
        findViewById(R.id.find_next).setOnClickListener(new FindNextListener());
        findViewById(R.id.find_prev).setOnClickListener(new FindPrevListener());
        findViewById(R.id.find_clear).setOnClickListener(new ClearSearchClickListener(holder));
        findViewById(R.id.back).setOnClickListener(new GoBackClickListener(holder));
        findViewById(R.id.forward).setOnClickListener(new GoForwardClickListener(holder));
        findViewById(R.id.home).setOnClickListener(new BrowserMainActionListener(holder));
        findViewById(R.id.reload).setOnClickListener(new ReloadClickListener());
        findViewById(R.id.new_page).setOnClickListener(new BrowserNewTabClickListener(holder));
        findViewById(R.id.current_page).setOnClickListener(new BrowserOpenUrlTabListener(holder));
        findViewById(R.id.private_page).setOnClickListener(new OpenIncognitoClickListener(holder));
        findViewById(R.id.google).setOnClickListener(new GoogleShortcutListener());
        findViewById(R.id.facebook).setOnClickListener(new FacebookClickListener());
        findViewById(R.id.amazon).setOnClickListener(new AmazonShortcutListener());
        findViewById(R.id.instagram).setOnClickListener(new InstagramLinkListener());
        findViewById(R.id.twitter).setOnClickListener(new OpenTwitListener(holder));
        findViewById(R.id.youtube).setOnClickListener(new OpenYouClickListener(holder));
        findViewById(R.id.news).setOnClickListener(new BrowserNewsClickListener(holder));
        findInput.addTextChangedListener(new FindTextWatcher(currentWebView));

        titleView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A hardware Enter arrives as a down and an up event; only the down one loads.
                if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                    return true;
                }
                String typed = titleView.getText().toString().trim();
                if (!typed.isEmpty()) {
                    showUrl(typed.contains("://") ? typed : "https://" + typed);
                }
                return true;
            }
        });
        // Each selection casts the tab to BrowserTab, so every tab added to the switcher must be
        // one.
        tabSwitcher.addListener(new TabSwitcher.Listener() {
            @Override
            public void onSelectionChanged(TabSwitcher switcher, int index, l_2 tab) {
                ((BrowserTab) tab).show(BrowserActivity.this);
            }
        });
    }

    /**
     * Adds the page through the TabSwitcher, which selects it and so shows it.
     */
    public void openPage(BrowserTab page) {
        tabSwitcher.j(tabSwitcher.getCount(), createTabAnimation(), page);
    }

    /**
     * The tab that the menu's new tab inserts: a blank page.
     */
    public BrowserTab createTab(int count) {
        return new BrowserPage("", this);
    }

    public Animation createTabAnimation() {
        return new Animation();
    }

    /**
     * Loads the URL in the WebView; an empty URL shows the home layout instead.
     */
    public void showUrl(String url) {
        // url must not be null, since isEmpty is called on it; goHome passes the empty string for
        // home. Only the empty case changes visibility, and loadUrl leaves both views as they are.
        if (url.isEmpty()) {
            homeLayout.setVisibility(View.VISIBLE);
            currentWebView.setVisibility(View.GONE);
        } else {
            currentWebView.loadUrl(url);
        }
    }

    /**
     * Lists entries in a dialog over the browser; a tap closes it and loads the entry's URL, Back closes it.
     */
    public void showList(List<String> titles, final List<String> urls, int position) {
        final Dialog dialog = new Dialog(this);
        // The field is replaced on each call. titles and urls are parallel: tapping row i loads
        // urls.get(i), so urls needs at least as many entries as titles.
        pageList = new ListView(this);
        pageList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        pageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                dialog.dismiss();
                showUrl(urls.get(i));
            }
        });
        pageList.setSelection(position);
        dialog.setContentView(pageList);
        dialog.show();
    }

    public void showFindBar() {
        // The find bar takes the top bar's place, and focus moves to the find input so typing
        // starts a search.
        topBar.setVisibility(View.GONE);
        findBar.setVisibility(View.VISIBLE);
        findInput.requestFocus();
    }

    /**
     * Shows whether the current URL is bookmarked.
     */
    public void updateBookmarkIcon(ImageView icon) {
        bookmarkList.clear();
        bookmarkList.addAll(bookmarkStore.getBookmarks());
        boolean bookmarked = false;
        for (BookmarkEntry entry : bookmarkList) {
            bookmarked |= entry.url.equals(currentWebView.getUrl());
        }
        icon.setImageDrawable(getResources().getDrawable(bookmarked ? R.drawable.iv_bookmark : R.drawable.iv_unbookmark));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 203 is MoreNews, which returns the picked site's URL.
        if (requestCode == 203 && resultCode == RESULT_OK && data != null) {
            // Because this goes through showUrl, an empty returned URL shows the home layout
            // instead of loading.
            showUrl(data.getStringExtra(MoreNews.EXTRA_URL));
        }
    }

    /**
     * What the listeners hold to reach the activity and act on the current WebView.
     */
    public static final class BrowserActivityHolder {
        public final BrowserActivity activity;

        public BrowserActivityHolder(BrowserActivity activity) {
            this.activity = activity;
        }

        /**
         * These navigation methods act on the static currentWebView, not on a WebView owned by
         * this holder.
         */
        public void goBack() {
            currentWebView.goBack();
        }

        public void goForward() {
            currentWebView.goForward();
        }

        public void reload() {
            currentWebView.reload();
        }

        public void goHome() {
            activity.showUrl("");
        }

        public void showHostMenu() {
            // A fresh MenuButtonListener is built on each call and given the menu button's view,
            // as if that button had been tapped.
            new MenuButtonListener(this, activity.tabSwitcher, activity).onClick(activity.findViewById(R.id.menu));
        }
    }
}
