/*
 * Builds and shows the main browser's overflow popup each time its anchor view is tapped. A new
 * PopupWindow is inflated from popup_menu on every tap. Each item's listener first dismisses the
 * popup and then acts: it opens a tab, the incognito activity, the bookmarks or history page,
 * downloads, find, copy or share, settings, home, back or forward, or toggles the bookmark. Find,
 * copy and share act only when the home layout is gone and a current WebView exists, and the back,
 * forward and home row is shown only in that state. The bookmark item is handled by
 * BookmarkDialogClickListener, which receives this listener, the popup and the menu's bookmark
 * icon.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.annotation.SuppressLint;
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

import com.quavenor.internetbrowserpro.R;
import com.quavenor.internetbrowserpro.VdstudioAppUtils.MyApplication;

import androidx.core.content.ContextCompat;
import de.mrapp.android.tabswitcher.TabSwitcher;
import pages.BookmarksPage;
import pages.HistoryPage;
import tabs.BrowserTab;

public final class MenuPopupClickListener implements View.OnClickListener{

    /**
     * Used only for the "Link copied" toast; every other call goes through the activity.
     */
    public final Context context;
    public final BrowserActivity.BrowserActivityHolder browser;
    /**
     * Supplies the current tab count used when a new tab is created.
     */
    public final TabSwitcher tabSwitcher;

    public MenuPopupClickListener(BrowserActivity.BrowserActivityHolder browser, TabSwitcher tabSwitcher, Context context) {
        this.browser = browser;
        this.tabSwitcher = tabSwitcher;
        this.context = context;
    }

    @SuppressLint({"SetTextI18n", "NewApi"})
    @Override
    public final void onClick(View view) {
        // A fresh popup on each tap; the item listeners capture this instance and bookmark_image,
        // so they act on the menu that is showing.
        PopupWindow popup = new PopupWindow(this.browser.activity);
        LayoutInflater inflater = (LayoutInflater) this.browser.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the root's layout attributes are not applied; the popup
        // sizes itself from its content.
        View menu = inflater.inflate(R.layout.popup_menu, null);
        LinearLayout control_btn = menu.findViewById(R.id.control_btn);
        ImageView bookmark_image = menu.findViewById(R.id.bookmark_image);
        LinearLayout bookmark = menu.findViewById(R.id.bookmark);
        TextView newTab = menu.findViewById(R.id.new_tab);
        newTab.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                popup.dismiss();
                // createTab gets the current count, so with 3 open tabs it receives 3.
                BrowserTab tab = MenuPopupClickListener.this.browser.activity.createTab(MenuPopupClickListener.this.tabSwitcher.getCount());
                MenuPopupClickListener.this.tabSwitcher.j(0, MenuPopupClickListener.this.browser.activity.createTabAnimation(), tab);
            }
        });
        TextView privateTab = menu.findViewById(R.id.private_tab);
        privateTab.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                popup.dismiss();
                MenuPopupClickListener.this.browser.activity.startActivity(new Intent(MenuPopupClickListener.this.browser.activity, IncognitoActivity.class));
                MenuPopupClickListener.this.browser.activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });
        TextView bookmarks = menu.findViewById(R.id.bookmarks);
        bookmarks.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                popup.dismiss();
                MenuPopupClickListener.this.browser.activity.openPage(new BookmarksPage(0));
            }
        });
        TextView history = menu.findViewById(R.id.history);
        history.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                popup.dismiss();
                MenuPopupClickListener.this.browser.activity.openPage(new HistoryPage(0));
            }
        });
        TextView download = menu.findViewById(R.id.download);
        download.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                popup.dismiss();
                // Downloads open through AdManager.showAdThenStart with the activity class rather
                // than a direct startActivity.
                AdManager.showAdThenStart(MenuPopupClickListener.this.browser.activity, DownloadActivity.class);
            }
        });
        TextView find = menu.findViewById(R.id.find);
        find.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                popup.dismiss();
                // Find needs a page on screen; on the home layout or without a WebView the tap
                // only closes the menu.
                if (MenuPopupClickListener.this.browser.activity.homeLayout.getVisibility() == View.GONE && BrowserActivity.currentWebView != null) {
                    MenuPopupClickListener.this.browser.activity.showFindBar();
                }
            }
        });
        TextView copy = menu.findViewById(R.id.copy);
        copy.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                popup.dismiss();
                if (MenuPopupClickListener.this.browser.activity.homeLayout.getVisibility() == View.GONE && BrowserActivity.currentWebView != null) {
                    ClipboardManager clipboard = (ClipboardManager) MenuPopupClickListener.this.browser.activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    // The clip carries the current WebView's URL under the label "copy".
                    ClipData clip = ClipData.newPlainText("copy", BrowserActivity.currentWebView.getUrl());
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(MenuPopupClickListener.this.context, "Link copied", Toast.LENGTH_SHORT).show();
                }
            }
        });
        TextView share = menu.findViewById(R.id.share);
        share.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                popup.dismiss();
                if (MenuPopupClickListener.this.browser.activity.homeLayout.getVisibility() == View.GONE && BrowserActivity.currentWebView != null) {
                    // Subject is the page title and text is the URL; the text/plain type lets apps
                    // that accept plain text receive the share, and the intent is started directly
                    // with no chooser.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_SUBJECT, BrowserActivity.currentWebView.getTitle());
                    intent.putExtra(Intent.EXTRA_TEXT, BrowserActivity.currentWebView.getUrl());
                    intent.setType("text/plain");
                    MenuPopupClickListener.this.browser.activity.startActivity(intent);
                }
            }
        });
        TextView setting = menu.findViewById(R.id.setting);
        setting.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                popup.dismiss();
                MenuPopupClickListener.this.browser.activity.startActivity(new Intent(MenuPopupClickListener.this.browser.activity, SettingActivity.class));
            }
        });
        LinearLayout home = menu.findViewById(R.id.web_home);
        home.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            public final void onClick(View view) {
                popup.dismiss();
                // Before showing the home target, cookie acceptance is turned off through the
                // app-wide CookieManager and the current WebView is set to bypass its cache. Its
                // back history, cache including disk files and form data are cleared. These
                // settings stay on the WebView after leaving home.
                CookieManager.getInstance().setAcceptCookie(false);
                BrowserActivity.currentWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                BrowserActivity.currentWebView.clearHistory();
                BrowserActivity.currentWebView.clearCache(true);
                BrowserActivity.currentWebView.clearFormData();
                BrowserActivity.currentWebView.getSettings().setSavePassword(false);
                BrowserActivity.currentWebView.getSettings().setSaveFormData(false);
                // homeRequested is raised when there is back history or a page is on screen.
                if (BrowserActivity.currentWebView.canGoBack() || MenuPopupClickListener.this.browser.activity.homeLayout.getVisibility() != View.VISIBLE) {
                    MenuPopupClickListener.this.browser.activity.homeRequested = true;
                }
                // The home-page preference picks the target; a value matching none of the four
                // cases leaves visibility as it is, but the title and icon below are still reset.
                switch (MyApplication.getHomePage()) {
                    case "Default":
                        MenuPopupClickListener.this.browser.activity.homeLayout.setVisibility(View.VISIBLE);
                        BrowserActivity.currentWebView.setVisibility(View.GONE);
                        break;
                    case "Webpage":
                        // "Webpage" always loads the same fixed search page and shows the WebView
                        // over the home layout.
                        BrowserActivity.currentWebView.loadUrl("https://www.google.co.in/");
                        MenuPopupClickListener.this.browser.activity.homeLayout.setVisibility(View.GONE);
                        BrowserActivity.currentWebView.setVisibility(View.VISIBLE);
                        break;
                    // "Blank" hides both the home layout and the WebView, leaving an empty area.
                    case "Blank":
                        MenuPopupClickListener.this.browser.activity.homeLayout.setVisibility(View.GONE);
                        BrowserActivity.currentWebView.setVisibility(View.GONE);
                        break;
                    case "Bookmarks":
                        MenuPopupClickListener.this.browser.activity.openPage(new BookmarksPage(0));
                        break;
                }
                MenuPopupClickListener.this.browser.activity.titleView.setText("");
                // After going home the icon is reset to unbookmarked whatever page follows.
                bookmark_image.setImageDrawable(MenuPopupClickListener.this.browser.activity.getResources().getDrawable(R.drawable.iv_unbookmark));
            }
        });
        LinearLayout forward = menu.findViewById(R.id.web_next);
        forward.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            public final void onClick(View view) {
                popup.dismiss();
                // Forward leaves the bookmark icon untouched, whereas back below resets it.
                MenuPopupClickListener.this.browser.goForward();
            }
        });
        LinearLayout back = menu.findViewById(R.id.web_previous);
        back.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            public final void onClick(View view) {
                popup.dismiss();
                MenuPopupClickListener.this.browser.goBack();
                // The icon is reset to unbookmarked whether or not the page reached by going back
                // is bookmarked.
                bookmark_image.setImageDrawable(MenuPopupClickListener.this.browser.activity.getResources().getDrawable(R.drawable.iv_unbookmark));
            }
        });
        bookmark.setOnClickListener(new BookmarkDialogClickListener(this, popup, bookmark_image));
        // Focusable lets the popup take key input such as back.
        popup.setFocusable(true);
        popup.setElevation(20.0f);
        popup.setBackgroundDrawable(ContextCompat.getDrawable(this.browser.activity, R.drawable.transperent_bg));
        popup.setContentView(menu);
        // The navigation and bookmark controls appear only while a page is on screen, and only
        // then is the bookmark icon brought up to date for the current page.
        if (this.browser.activity.homeLayout.getVisibility() == View.GONE) {
            control_btn.setVisibility(View.VISIBLE);
            this.browser.activity.updateBookmarkIcon(bookmark_image);
        } else {
            control_btn.setVisibility(View.GONE);
        }
        // Anchored to the bottom-right corner with offsets of 60 pixels from each edge.
        popup.showAtLocation(menu, Gravity.BOTTOM | Gravity.RIGHT, 60, 60);
        popup.showAsDropDown(view);
    }
}
