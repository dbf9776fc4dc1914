/*
 * Sets up a separate private browser in onCreate: it finds its views, points the static webView at
 * the layout's WebView with JavaScript enabled and incognito clients, and attaches a listener to
 * each shortcut, find and page button. Listeners that need the activity share one
 * IncognitoActivityHolder. openPage loads a page's URL straight into the WebView, and a MoreNews
 * result is loaded the same way.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.quavenor.internetbrowserpro.R;

import base.BaseActivity;
import pages.BrowserPage;

/**
 * Private browsing in a WebView of its own. Nothing it shows is written to history, and it keeps
 * no tabs: a page opens at once.
 */
public class IncognitoActivity extends BaseActivity {

    /**
     * Static like BrowserActivity.currentWebView, but a separate field, so the two screens keep
     * separate WebView references.
     */
    public static WebView webView;

    public View mainView;
    public View findPanel;
    public View loadingView;
    public ProgressBar progressBar;
    public EditText findEdit;
    public boolean faviconPending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incognito);
        // Created before the views are looked up; the listeners reach this activity through it.
        IncognitoActivityHolder holder = new IncognitoActivityHolder(this);
        mainView = findViewById(R.id.main_view);
        findPanel = findViewById(R.id.find_panel);
        loadingView = findViewById(R.id.loading_view);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        findEdit = (EditText) findViewById(R.id.find_edit);

        // Assigned before FindTextWatcher is built at the end of onCreate, because the watcher
        // keeps the WebView it is given.
        webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new IncognitoWebViewClient(holder));
        webView.setWebChromeClient(new IncognitoWebChromeClient(holder));
        webView.setDownloadListener(new IncognitoDownloadListener(holder));

        findViewById(R.id.google).setOnClickListener(new IncognitoGoogleListener());
        findViewById(R.id.facebook).setOnClickListener(new FacebookShortcutListener());
        findViewById(R.id.instagram).setOnClickListener(new InstagramShortcutListener());
        findViewById(R.id.youtube).setOnClickListener(new YouTubeClickListener());
        findViewById(R.id.twitter).setOnClickListener(new IncognitoTwitterClickListener());
        findViewById(R.id.amazon).setOnClickListener(new IncognitoAmazonListener());
        findViewById(R.id.news).setOnClickListener(new OpenMoreNewsListener(holder));
        findViewById(R.id.find_next).setOnClickListener(new FindNextClickListener2());
        findViewById(R.id.find_prev).setOnClickListener(new FindPreviousClickListener2());
        findViewById(R.id.find_clear).setOnClickListener(new IncognitoFindClearListener(holder));
        findViewById(R.id.reload).setOnClickListener(new ReloadClickListener2());
        findViewById(R.id.new_page).setOnClickListener(new NewTabClickListener(holder));
        findViewById(R.id.current_page).setOnClickListener(new NewTabWithUrlClickListener(holder));
        findViewById(R.id.close).setOnClickListener(new CloseIncognitoListener(holder));
        findViewById(R.id.find_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening find hides mainView, shows the find panel and focuses the input, so
                // typing searches the page through FindTextWatcher.
                mainView.setVisibility(View.GONE);
                findPanel.setVisibility(View.VISIBLE);
                findEdit.requestFocus();
            }
        });
        findEdit.addTextChangedListener(new FindTextWatcher(webView));
    }

    /**
     * Shows the page at once; an empty URL shows the home view.
     */
    public void openPage(BrowserPage page) {
        // page.url must not be null, since isEmpty is called on it. An empty URL shows loadingView
        // as the home view and hides the WebView.
        if (page.url.isEmpty()) {
            loadingView.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        } else {
            webView.loadUrl(page.url);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 203 is MoreNews, which returns the picked site's URL.
        if (requestCode == 203 && resultCode == RESULT_OK && data != null) {
            // The picked URL goes straight to loadUrl rather than through openPage.
            webView.loadUrl(data.getStringExtra(MoreNews.EXTRA_URL));
        }
    }

    /**
     * What the incognito listeners hold to reach the activity.
     */
    public static final class IncognitoActivityHolder {
        public final IncognitoActivity activity;

        public IncognitoActivityHolder(IncognitoActivity activity) {
            this.activity = activity;
        }
    }
}
