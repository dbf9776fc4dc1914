/*
 * Builds and shows the browser's overflow menu each time its anchor view is clicked. Every click
 * inflates a fresh popup_menu layout into a new PopupWindow and gives each item a listener that
 * first dismisses that popup, then acts on the activity reached through holder or on the static
 * currentWebView. Find, copy and share act only while homeLayout is GONE and a WebView exists, and
 * the control row is shown only in that state. The bookmark item is handed to
 * BookmarkToggleListener3 together with the popup and the icon, so the toggle and its dialog can
 * close the menu and repaint the icon.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.quavenor.internetbrowserpro.R;
import com.quavenor.internetbrowserpro.VdstudioAppUtils.MyApplication;

import de.mrapp.android.tabswitcher.TabSwitcher;
import pages.BookmarksPage;
import pages.HistoryPage;

public final class BrowserMenuPopupListener implements View.OnClickListener {
    /**
     * Gives the menu actions access to the activity and to the holder's goBack and goForward
     * navigation.
     */
    public final BrowserActivity.BrowserActivityHolder holder;
    /**
     * The switcher that the new-tab item adds to; its count is also passed to createTab.
     */
    public final TabSwitcher tabSwitcher;
    /**
     * Used only for the copy confirmation toast; every other action uses holder.activity.
     */
    public final Context context;

    public BrowserMenuPopupListener(BrowserActivity.BrowserActivityHolder holder, TabSwitcher tabSwitcher, Context context) {
        this.holder = holder;
        this.tabSwitcher = tabSwitcher;
        this.context = context;
    }

    @Override
    public final void onClick(final View v) {
        // A new window is made on every click, so each item listener below closes only the popup
        // it was built with.
        final PopupWindow popup = new PopupWindow(this.holder.activity);
        View mView = ((LayoutInflater) this.holder.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_menu, null);
        final View controlButtons = mView.findViewById(R.id.control_btn);
        // Captured by the home, back and bookmark actions so they can repaint the icon inside this
        // popup.
        final ImageView bookmarkImage = (ImageView) mView.findViewById(R.id.bookmark_image);
        View bookmark = mView.findViewById(R.id.bookmark);
        TextView newTab = (TextView) mView.findViewById(R.id.new_tab);
        newTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                popup.dismiss();
                TabSwitcher tabSwitcher = BrowserMenuPopupListener.this.tabSwitcher;
                // createTab receives the current tab count. The returned tab is passed to the
                // switcher together with 0 and the activity's tab animation.
                y7.l_2 tab = BrowserMenuPopupListener.this.holder.activity.createTab(tabSwitcher.getCount());
                tabSwitcher.j(0, BrowserMenuPopupListener.this.holder.activity.createTabAnimation(), tab);
            }
        });
        TextView privateTab = (TextView) mView.findViewById(R.id.private_tab);
        privateTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                popup.dismiss();
                BrowserMenuPopupListener.this.holder.activity.startActivity(new Intent(BrowserMenuPopupListener.this.holder.activity, IncognitoActivity.class));
                // overridePendingTransition must follow startActivity directly to replace the
                // default transition with the fade pair.
                BrowserMenuPopupListener.this.holder.activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });
        TextView bookmarks = (TextView) mView.findViewById(R.id.bookmarks);
        bookmarks.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                popup.dismiss();
                // Bookmarks and history open as page objects through openPage, unlike downloads
                // and settings, which start their own activities.
                BrowserMenuPopupListener.this.holder.activity.openPage(new BookmarksPage(0));
            }
        });
        TextView history = (TextView) mView.findViewById(R.id.history);
        history.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                popup.dismiss();
                BrowserMenuPopupListener.this.holder.activity.openPage(new HistoryPage(0));
            }
        });
        TextView download = (TextView) mView.findViewById(R.id.download);
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                popup.dismiss();
                BrowserMenuPopupListener.this.holder.activity.startActivity(new Intent(BrowserMenuPopupListener.this.holder.activity, DownloadActivity.class));
            }
        });
        TextView findInPage = (TextView) mView.findViewById(R.id.find);
        findInPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                popup.dismiss();
                // If homeLayout is not GONE or there is no current WebView, the click only closes
                // the popup.
                if (BrowserMenuPopupListener.this.holder.activity.homeLayout.getVisibility() == View.GONE && BrowserActivity.currentWebView != null) {
                    BrowserMenuPopupListener.this.holder.activity.showFindBar();
                }
            }
        });
        TextView copy = (TextView) mView.findViewById(R.id.copy);
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                popup.dismiss();
                if (BrowserMenuPopupListener.this.holder.activity.homeLayout.getVisibility() == View.GONE && BrowserActivity.currentWebView != null) {
                    ((ClipboardManager) BrowserMenuPopupListener.this.holder.activity.getSystemService(Context.CLIPBOARD_SERVICE))
                            .setPrimaryClip(ClipData.newPlainText("copy", BrowserActivity.currentWebView.getUrl()));
                    // Confirms the copy; the URL was put on the clipboard as plain text labelled
                    // "copy".
                    Toast.makeText(BrowserMenuPopupListener.this.context, "Link copied", Toast.LENGTH_SHORT).show();
                }
            }
        });
        TextView share = (TextView) mView.findViewById(R.id.share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                popup.dismiss();
                if (BrowserMenuPopupListener.this.holder.activity.homeLayout.getVisibility() == View.GONE && BrowserActivity.currentWebView != null) {
                    Intent sharelinkintent = new Intent();
                    sharelinkintent.setAction(Intent.ACTION_SEND);
                    // The page title goes in the subject and the URL in the body, so receiving
                    // apps get a text/plain share of the link.
                    sharelinkintent.putExtra(Intent.EXTRA_SUBJECT, BrowserActivity.currentWebView.getTitle());
                    sharelinkintent.putExtra(Intent.EXTRA_TEXT, BrowserActivity.currentWebView.getUrl());
                    sharelinkintent.setType("text/plain");
                    // Started without a chooser, so the system's own resolution decides which app
                    // receives it.
                    BrowserMenuPopupListener.this.holder.activity.startActivity(sharelinkintent);
                }
            }
        });
        TextView setting = (TextView) mView.findViewById(R.id.setting);
        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                popup.dismiss();
                BrowserMenuPopupListener.this.holder.activity.startActivity(new Intent(BrowserMenuPopupListener.this.holder.activity, SettingActivity.class));
            }
        });
        LinearLayout webHome = (LinearLayout) mView.findViewById(R.id.web_home);
        webHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                String homeLoadName;
                int i;
                popup.dismiss();
                // The home action first clears state: cookies are turned off for the whole app
                // through the CookieManager singleton, and the current WebView loses its history,
                // cache and form data along with password and form saving.
                CookieManager.getInstance().setAcceptCookie(false);
                // Later loads skip the cache that is cleared just below.
                BrowserActivity.currentWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                BrowserActivity.currentWebView.clearHistory();
                BrowserActivity.currentWebView.clearCache(true);
                BrowserActivity.currentWebView.clearFormData();
                BrowserActivity.currentWebView.getSettings().setSavePassword(false);
                BrowserActivity.currentWebView.getSettings().setSaveFormData(false);
                if (BrowserActivity.currentWebView.canGoBack() || BrowserMenuPopupListener.this.holder.activity.homeLayout.getVisibility() != View.VISIBLE) {
                    BrowserMenuPopupListener.this.holder.activity.homeRequested = true;
                }
                // The stored choice decides the view. "Webpage" loads a fixed URL and shows the
                // WebView. "Default" shows homeLayout. "Bookmarks" opens the bookmarks page.
                // "Blank" hides both. Any other value maps to -1 and leaves visibility unchanged.
                homeLoadName = MyApplication.getHomePage();
                switch (homeLoadName) {
                    case "Webpage":
                        i = 0;
                        break;
                    case "Default":
                        i = 1;
                        break;
                    case "Bookmarks":
                        i = 2;
                        break;
                    case "Blank":
                        i = 3;
                        break;
                    default:
                        i = -1;
                        break;
                }
                switch (i) {
                    case 0:
                        BrowserActivity.currentWebView.loadUrl("https://www.google.co.in/");
                        BrowserMenuPopupListener.this.holder.activity.homeLayout.setVisibility(View.GONE);
                        BrowserActivity.currentWebView.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        BrowserMenuPopupListener.this.holder.activity.homeLayout.setVisibility(View.VISIBLE);
                        BrowserActivity.currentWebView.setVisibility(View.GONE);
                        break;
                    case 2:
                        BrowserMenuPopupListener.this.holder.activity.openPage(new BookmarksPage(0));
                        break;
                    case 3:
                        BrowserMenuPopupListener.this.holder.activity.homeLayout.setVisibility(View.GONE);
                        BrowserActivity.currentWebView.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }

                // Whatever was chosen, the title bar is emptied and the icon set to unbookmarked,
                // whether or not the new view is a bookmarked page.
                BrowserMenuPopupListener.this.holder.activity.titleView.setText("");
                bookmarkImage.setImageDrawable(BrowserMenuPopupListener.this.holder.activity.getResources().getDrawable(R.drawable.iv_unbookmark));
            }
        });
        LinearLayout webNext = (LinearLayout) mView.findViewById(R.id.web_next);
        webNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                popup.dismiss();
                // Forward goes through the holder's goForward and, unlike back, leaves the
                // bookmark icon unchanged.
                BrowserMenuPopupListener.this.holder.goForward();
            }
        });
        LinearLayout webPrevious = (LinearLayout) mView.findViewById(R.id.web_previous);
        webPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                popup.dismiss();
                BrowserMenuPopupListener.this.holder.goBack();
                // Going back changes the page, so the icon is reset to unbookmarked instead of
                // being checked against the store again.
                bookmarkImage.setImageDrawable(BrowserMenuPopupListener.this.holder.activity.getResources().getDrawable(R.drawable.iv_unbookmark));
            }
        });
        // The toggle gets this listener, the popup and the icon, so it can reach the activity,
        // close the menu and repaint the icon.
        bookmark.setOnClickListener(new BookmarkToggleListener3(this, popup, bookmarkImage));
        // Focusable, so the popup takes key events, including back, while it is open.
        popup.setFocusable(true);
        popup.setElevation(20.0f);
        popup.setBackgroundDrawable(ContextCompat.getDrawable(this.holder.activity, R.drawable.transperent_bg));
        popup.setContentView(mView);
        // With homeLayout GONE, the control row is shown and the icon is passed to
        // updateBookmarkIcon before the popup appears; otherwise the row is hidden.
        if (this.holder.activity.homeLayout.getVisibility() == View.GONE) {
            controlButtons.setVisibility(View.VISIBLE);
            this.holder.activity.updateBookmarkIcon(bookmarkImage);
        } else {
            controlButtons.setVisibility(View.GONE);
        }
        // The offsets of 60 are pixels from the window's bottom-right corner; showAsDropDown
        // against the clicked view follows.
        popup.showAtLocation(mView, Gravity.BOTTOM | Gravity.RIGHT, 60, 60);
        popup.showAsDropDown(v);
    }
}
