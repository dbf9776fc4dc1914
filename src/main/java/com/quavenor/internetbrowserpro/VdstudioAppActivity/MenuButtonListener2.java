/*
 * Builds and shows the browser's overflow popup menu each time the menu button is clicked. Each
 * click inflates a new PopupWindow, and every item gets an inner listener that first dismisses
 * that popup. The listener then acts on the activity reached through the holder, or on the static
 * current web view. The actions cover new tabs, incognito, the bookmarks and history pages,
 * downloads, find, copy, share, settings, home, back and forward. The controls row and the
 * bookmark state icon are shown only when the home layout is gone, meaning a web page is
 * displayed.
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
import tabs.BrowserTab;

public final class MenuButtonListener2 implements View.OnClickListener {
    /**
     * Context used only for the copy toast; every other UI call goes through the holder's
     * activity.
     */
    public final Context context;
    /**
     * Switcher that receives the tab built by the new-tab item.
     */
    public final TabSwitcher tabSwitcher;

    /**
     * Holder giving access to the browser activity and to its back, forward and reload methods.
     */
    public final BrowserActivity.BrowserActivityHolder host;


    @Override
    public final void onClick(final View view) {

        // A new popup is built on every click, so nothing carries over between openings; the item
        // listeners capture this local popup to dismiss it.
        final PopupWindow popup = new PopupWindow(this.host.activity);
        // Inflated with no parent view, so the layout is attached only when it becomes the popup's
        // content below.
        final View popupview = ((LayoutInflater) this.host.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_menu, null);
        final LinearLayout control_btn = (LinearLayout) popupview.findViewById(R.id.control_btn);
        final ImageView bookmark_image = (ImageView) popupview.findViewById(R.id.bookmark_image);
        final LinearLayout bookmarkbtn = (LinearLayout) popupview.findViewById(R.id.bookmark);
        final TextView new_tab = (TextView) popupview.findViewById(R.id.new_tab);
        new_tab.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                popup.dismiss();
                final TabSwitcher tabSwitcher = MenuButtonListener2.this.tabSwitcher;
                // Passes the current tab count to createTab, for example 3 when three tabs are
                // open, and inserts the tab with the activity's animation.
                final BrowserTab tab = host.activity.createTab(tabSwitcher.getCount());
                tabSwitcher.j(0, host.activity.createTabAnimation(), tab);
            }
        });




        final TextView private_tab = (TextView) popupview.findViewById(R.id.private_tab);
        private_tab.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                popup.dismiss();
                // Incognito browsing runs in its own activity, started with the same fade
                // transition used when it closes.
                MenuButtonListener2.this.host.activity.startActivity(new Intent(MenuButtonListener2.this.host.activity, IncognitoActivity.class));
                MenuButtonListener2.this.host.activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });
        final TextView bookmarks = (TextView) popupview.findViewById(R.id.bookmarks);
        bookmarks.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                popup.dismiss();
                // Bookmarks and history open as pages inside the activity through openPage, not as
                // separate activities.
                MenuButtonListener2.this.host.activity.openPage(new BookmarksPage(0));
            }
        });
        final TextView history = (TextView) popupview.findViewById(R.id.history);
        history.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                popup.dismiss();
                MenuButtonListener2.this.host.activity.openPage(new HistoryPage(0));
            }
        });
        final TextView downloads = (TextView) popupview.findViewById(R.id.download);
        downloads.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                popup.dismiss();
                // Downloads open through AdManager.showAdThenStart with the target activity class,
                // not through a direct startActivity.
                AdManager.showAdThenStart(MenuButtonListener2.this.host.activity, DownloadActivity.class);
            }
        });
        final TextView find_in_page = (TextView) popupview.findViewById(R.id.find);
        find_in_page.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                popup.dismiss();
                // Find, copy and share act only when a page is showing and a current web view
                // exists; otherwise the click just closes the popup.
                if (MenuButtonListener2.this.host.activity.homeLayout.getVisibility() == View.GONE && BrowserActivity.currentWebView != null) {
                    MenuButtonListener2.this.host.activity.showFindBar();
                }
            }
        });
        final TextView copy = (TextView) popupview.findViewById(R.id.copy);
        copy.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                popup.dismiss();
                if (MenuButtonListener2.this.host.activity.homeLayout.getVisibility() == View.GONE && BrowserActivity.currentWebView != null) {
                    ((ClipboardManager) MenuButtonListener2.this.host.activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("copy", BrowserActivity.currentWebView.getUrl()));
                    // The toast uses the stored context field rather than the activity.
                    Toast.makeText(MenuButtonListener2.this.context, "Link copied", Toast.LENGTH_SHORT).show();
                }
            }
        });
        final TextView share = (TextView) popupview.findViewById(R.id.share);
        share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                popup.dismiss();
                if (MenuButtonListener2.this.host.activity.homeLayout.getVisibility() == View.GONE && BrowserActivity.currentWebView != null) {
                    // Implicit ACTION_SEND of type text/plain with the page title as subject and
                    // the URL as body; it is started without wrapping it in a chooser.
                    final Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_SUBJECT, BrowserActivity.currentWebView.getTitle());
                    intent.putExtra(Intent.EXTRA_TEXT, BrowserActivity.currentWebView.getUrl());
                    intent.setType("text/plain");
                    MenuButtonListener2.this.host.activity.startActivity(intent);
                }
            }
        });
        final TextView setting = (TextView) popupview.findViewById(R.id.setting);
        setting.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                popup.dismiss();
                MenuButtonListener2.this.host.activity.startActivity(new Intent(MenuButtonListener2.this.host.activity, SettingActivity.class));
            }
        });
        final LinearLayout web_home = (LinearLayout) popupview.findViewById(R.id.web_home);
        web_home.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                popup.dismiss();
                // Reset cookies, cache and stored form data before returning home
                CookieManager.getInstance().setAcceptCookie(false);
                // Later loads skip the cache that is cleared next.
                BrowserActivity.currentWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                // History, cache and form data are cleared on the shared web view, so they are
                // gone for every later page shown in it.
                BrowserActivity.currentWebView.clearHistory();
                BrowserActivity.currentWebView.clearCache(true);
                BrowserActivity.currentWebView.clearFormData();
                // Password and form saving are switched off in this web view's settings, which
                // persist beyond this click.
                BrowserActivity.currentWebView.getSettings().setSavePassword(false);
                BrowserActivity.currentWebView.getSettings().setSaveFormData(false);
                // The flag is raised when there is back history or the home layout is hidden.
                if (BrowserActivity.currentWebView.canGoBack() || MenuButtonListener2.this.host.activity.homeLayout.getVisibility() != View.VISIBLE) {
                    // Only raised here; this listener never clears homeRequested.
                    MenuButtonListener2.this.host.activity.homeRequested = true;
                }
                // Show whatever the user configured as the homepage
                final String homepage = MyApplication.getHomePage();
                // A string switch throws on null, so getHomePage must return a value. Values not
                // listed leave the views as they are, but the search text and icon are still
                // reset.
                switch (homepage) {
                    // Webpage mode loads the Google India page and puts the web view in front of
                    // the home layout.
                    case "Webpage" :
                        BrowserActivity.currentWebView.loadUrl("https://www.google.co.in/");
                        MenuButtonListener2.this.host.activity.homeLayout.setVisibility(View.GONE);
                        BrowserActivity.currentWebView.setVisibility(View.VISIBLE);
                        break;
                    // Bookmarks mode opens the bookmarks page and leaves both visibilities as they
                    // are.
                    case "Bookmarks" :
                        MenuButtonListener2.this.host.activity.openPage(new BookmarksPage(0));
                        break;
                    // Blank mode hides both the home layout and the web view, so neither is shown.
                    case "Blank" :
                        MenuButtonListener2.this.host.activity.homeLayout.setVisibility(View.GONE);
                        BrowserActivity.currentWebView.setVisibility(View.GONE);
                        break;
                    // Default mode shows the home layout in place of the web view.
                    case "Default" :
                        MenuButtonListener2.this.host.activity.homeLayout.setVisibility(View.VISIBLE);
                        BrowserActivity.currentWebView.setVisibility(View.GONE);
                        break;
                }
                MenuButtonListener2.this.host.activity.titleView.setText("");
                bookmark_image.setImageDrawable(MenuButtonListener2.this.host.activity.getResources().getDrawable(R.drawable.iv_unbookmark));
            }
        });
        final LinearLayout web_next = (LinearLayout) popupview.findViewById(R.id.web_next);
        web_next.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                popup.dismiss();
                // Forward and back go through the holder's methods rather than calling the web
                // view directly.
                MenuButtonListener2.this.host.goForward();
            }
        });
        final LinearLayout web_previous = (LinearLayout) popupview.findViewById(R.id.web_previous);
        web_previous.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                popup.dismiss();
                MenuButtonListener2.this.host.goBack();
                // After back, the icon is always reset to unbookmarked, with no check of the page
                // reached.
                bookmark_image.setImageDrawable(MenuButtonListener2.this.host.activity.getResources().getDrawable(R.drawable.iv_unbookmark));
            }
        });
        // The bookmark row gets a toggle listener holding this menu, the popup and its icon, so
        // the dialog and save listeners can reach the activity and update that icon.
        bookmarkbtn.setOnClickListener(new BookmarkToggleListener2(this, popup, bookmark_image));
        // A focusable popup with a background drawable takes touches and closes when the user
        // touches outside it.
        popup.setFocusable(true);
        popup.setElevation(20.0f);
        popup.setBackgroundDrawable(ContextCompat.getDrawable(MenuButtonListener2.this.host.activity, R.drawable.transperent_bg));
        popup.setContentView(popupview);
        // When a page is shown, updateBookmarkIcon sets the icon for it; on the home screen the
        // controls row is hidden and the icon is left as inflated.
        if (MenuButtonListener2.this.host.activity.homeLayout.getVisibility() == View.GONE) {
            control_btn.setVisibility(View.VISIBLE);
            this.host.activity.updateBookmarkIcon(bookmark_image);
        } else {
            control_btn.setVisibility(View.GONE);
        }
        // Placed at the bottom right corner, 60 pixels in from each edge.
        popup.showAtLocation(popupview, Gravity.BOTTOM | Gravity.RIGHT, 60, 60);
        popup.showAsDropDown(view);
    }

    /**
     * Only stores its three arguments; nothing is inflated until the first click.
     */
    public MenuButtonListener2(BrowserActivity.BrowserActivityHolder browserActivityHolder, TabSwitcher tabSwitcher, Context context) {
        this.host = browserActivityHolder;
        this.tabSwitcher = tabSwitcher;
        this.context = context;
    }


}
