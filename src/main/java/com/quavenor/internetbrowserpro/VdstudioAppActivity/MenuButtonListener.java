/*
 * Builds and shows the browser's overflow popup on each menu button click. Every click inflates a
 * fresh popup_menu layout, wires one handler per item and shows the popup. Each item handler
 * dismisses the popup first, then acts on navigator.activity or the static
 * BrowserActivity.currentWebView. The control row and bookmark icon update depend on the home
 * layout being gone. The bookmark item hands the popup and its icon to BookmarkToggleListener,
 * which reaches the activity back through this object's navigator field.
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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.quavenor.internetbrowserpro.R;
import com.quavenor.internetbrowserpro.VdstudioAppUtils.MyApplication;

import de.mrapp.android.tabswitcher.TabSwitcher;
import tabs.BrowserTab;

public final class MenuButtonListener implements View.OnClickListener {
    /**
     * Holder whose activity every handler here reads and changes; the bookmark listeners reach the
     * activity through this field too.
     */
    public final BrowserActivity.BrowserActivityHolder navigator;
    /**
     * Used only for the link-copied toast; every other call goes through navigator.activity.
     */
    public final Context context;

    public final TabSwitcher tabSwitcher;


    public MenuButtonListener(@NonNull final BrowserActivity.BrowserActivityHolder navigator,
                              @NonNull final TabSwitcher tabSwitcher, @NonNull final Context context) {
        this.navigator = navigator;
        this.tabSwitcher = tabSwitcher;
        this.context = context;
    }

    /**
     * Nothing is reused between clicks: each click builds a new PopupWindow and view tree, and the
     * handlers below close over that click's homePopup and bookmarkImage.
     */
    @Override
    public final void onClick(final View v) {
        final PopupWindow homePopup = new PopupWindow(navigator.activity);
        LayoutInflater layoutInflater = (LayoutInflater) navigator.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent because the PopupWindow becomes the container at setContentView;
        // layout params on the root are therefore not applied.
        View popupView = layoutInflater.inflate(R.layout.popup_menu, null);
        LinearLayout controlButtons = (LinearLayout) popupView.findViewById(R.id.control_btn);
        final ImageView bookmarkImage = (ImageView) popupView.findViewById(R.id.bookmark_image);
        LinearLayout buttonBookmark = (LinearLayout) popupView.findViewById(R.id.bookmark);
        TextView tvNewTab = (TextView) popupView.findViewById(R.id.new_tab);

        tvNewTab.setOnClickListener(new View.OnClickListener() {
        final public void onClick(View view) {
            homePopup.dismiss();

                    TabSwitcher tabSwitcher = MenuButtonListener.this.tabSwitcher;
                    // createTab receives the current tab count, for example 3 when three tabs
                    // exist. The tab is then passed to the switcher with index 0 and the
                    // activity's tab animation.
                    final BrowserTab tab = navigator.activity.createTab(tabSwitcher.getCount());

                    tabSwitcher.j(0, navigator.activity.createTabAnimation(), tab);

                }
            });

                TextView tvPrivateTab = (TextView) popupView.findViewById(R.id.private_tab);
                tvPrivateTab.setOnClickListener(new View.OnClickListener() {
                    final public void onClick(View view) {
                        homePopup.dismiss();
                        // Private browsing runs in IncognitoActivity; overridePendingTransition
                        // must follow startActivity for the fade to apply to this launch.
                        navigator.activity.startActivity(new Intent(navigator.activity,IncognitoActivity.class));
                        navigator.activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    }
                });

                TextView tvShowBookmark = (TextView) popupView.findViewById(R.id.bookmarks);
                tvShowBookmark.setOnClickListener(new View.OnClickListener() {
                    final public void onClick(View view) {
                        homePopup.dismiss();
                        // Bookmarks and history open as pages inside this activity, each
                        // constructed with 0, not as separate activities.
                        navigator.activity.openPage(new pages.BookmarksPage(0));
                    }
                });

        final TextView tvHistory = (TextView) popupView.findViewById(R.id.history);
        tvHistory.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                homePopup.dismiss();
                navigator.activity.openPage(new pages.HistoryPage(0));
            }
        });
        TextView tvDownload = (TextView) popupView.findViewById(R.id.download);
        tvDownload.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                homePopup.dismiss();
                // The downloads screen is started through AdManager.showAdThenStart rather than a
                // direct startActivity.
                AdManager.showAdThenStart(navigator.activity,DownloadActivity.class);
            }
        });

                TextView tvFindText = (TextView) popupView.findViewById(R.id.find);
                tvFindText.setOnClickListener(new View.OnClickListener() {
                    final public void onClick(View view) {
                        homePopup.dismiss();
                        // Find, copy and share act on the current page, so they do nothing while
                        // the home layout shows or no WebView exists.
                        if (navigator.activity.homeLayout.getVisibility() == View.GONE && BrowserActivity.currentWebView != null) {
                            navigator.activity.showFindBar();
                        }
                    }
                });
                TextView tvCopy = (TextView) popupView.findViewById(R.id.copy);
                tvCopy.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        homePopup.dismiss();
                        if (navigator.activity.homeLayout.getVisibility() == View.GONE && BrowserActivity.currentWebView != null) {
                            ((ClipboardManager) navigator.activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("copy", BrowserActivity.currentWebView.getUrl()));
                            // The copied text is the WebView's current URL.
                            Toast.makeText(context, "Link copied", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                TextView tvShare = (TextView) popupView.findViewById(R.id.share);
                tvShare.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        homePopup.dismiss();
                        if (navigator.activity.homeLayout.getVisibility() == View.GONE && BrowserActivity.currentWebView != null) {
                            // A plain-text ACTION_SEND carries the page title as subject and the
                            // URL as body; it is started directly, without Intent.createChooser.
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_SEND);
                            intent.putExtra(Intent.EXTRA_SUBJECT, BrowserActivity.currentWebView.getTitle());
                            intent.putExtra(Intent.EXTRA_TEXT, BrowserActivity.currentWebView.getUrl());
                            intent.setType("text/plain");
                            navigator.activity.startActivity(intent);
                        }
                    }
                });
                TextView tvSetting = (TextView) popupView.findViewById(R.id.setting);
                tvSetting.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        homePopup.dismiss();
                        navigator.activity.startActivity(new Intent(navigator.activity, SettingActivity.class));
                    }
                });
                LinearLayout webHome = (LinearLayout) popupView.findViewById(R.id.web_home);
                webHome.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        homePopup.dismiss();
                        // Going home also tightens privacy. CookieManager is process-wide, so
                        // cookies stop being accepted for every WebView, not only this one. The
                        // current WebView then drops its history, cache and form data and stops
                        // saving passwords and forms.
                        CookieManager.getInstance().setAcceptCookie(false);
                        BrowserActivity.currentWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                        BrowserActivity.currentWebView.clearHistory();
                        BrowserActivity.currentWebView.clearCache(true);
                        BrowserActivity.currentWebView.clearFormData();
                        BrowserActivity.currentWebView.getSettings().setSavePassword(false);
                        BrowserActivity.currentWebView.getSettings().setSaveFormData(false);
                        // homeRequested is set when the WebView can go back or the home layout is
                        // hidden; otherwise it is left unchanged.
                        if (BrowserActivity.currentWebView.canGoBack() || navigator.activity.homeLayout.getVisibility() != View.VISIBLE) {
                            navigator.activity.homeRequested = true;
                        }
                        String homePage = MyApplication.getHomePage();
                        // -1 matches none of the cases below. An unrecognised home page setting
                        // therefore leaves both views as they are, and only the URL field and the
                        // bookmark icon are reset.
                        int c = -1;
                        // Maps the stored setting name to a case number. For example, "Bookmarks"
                        // gives c = 2, which opens BookmarksPage and leaves both view visibilities
                        // untouched.
                        switch (homePage) {
                            case "Webpage":
                                c = 0;
                                break;
                            case "Default":
                                c = 1;
                                break;
                            case "Bookmarks":
                                c = 2;
                                break;
                            case "Blank":
                                c = 3;
                                break;
                        }
                        if (c == 0) {
                            BrowserActivity.currentWebView.loadUrl("https://www.google.co.in/");
                            MenuButtonListener.this.navigator.activity.homeLayout.setVisibility(View.GONE);
                            BrowserActivity.currentWebView.setVisibility(View.VISIBLE);
                        } else if (c == 1) {
                            MenuButtonListener.this.navigator.activity.homeLayout.setVisibility(View.VISIBLE);
                            BrowserActivity.currentWebView.setVisibility(View.GONE);
                        } else if (c == 2) {
                            MenuButtonListener.this.navigator.activity.openPage(new pages.BookmarksPage(0));
                        } else if (c == 3) {
                            MenuButtonListener.this.navigator.activity.homeLayout.setVisibility(View.GONE);
                            BrowserActivity.currentWebView.setVisibility(View.GONE);
                        }
                        // Every branch ends by clearing titleView and showing the unbookmarked
                        // icon, whatever the branch leaves on screen.
                        MenuButtonListener.this.navigator.activity.titleView.setText("");
                        bookmarkImage.setImageDrawable(MenuButtonListener.this.navigator.activity.getResources().getDrawable(R.drawable.iv_unbookmark));
                    }
                });
                LinearLayout webNext = (LinearLayout) popupView.findViewById(R.id.web_next);
                webNext.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        homePopup.dismiss();
                        navigator.goForward();
                    }
                });
                LinearLayout webPrevious = (LinearLayout) popupView.findViewById(R.id.web_previous);
                webPrevious.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        homePopup.dismiss();
                        navigator.goBack();
                        // The icon is set to unbookmarked without checking the new page against
                        // stored bookmarks.
                        bookmarkImage.setImageDrawable(navigator.activity.getResources().getDrawable(R.drawable.iv_unbookmark));
                    }
                });
                // The toggle dismisses this popup itself and uses this listener's navigator to
                // reach the store and the dialog.
                buttonBookmark.setOnClickListener(new BookmarkToggleListener(this, homePopup,
                        bookmarkImage));
                // Focusable so the popup takes input focus, including the Back key.
                homePopup.setFocusable(true);
                homePopup.setElevation(20.0f);
                homePopup.setBackgroundDrawable(ContextCompat.getDrawable(navigator.activity, R.drawable.transperent_bg));
                homePopup.setContentView(popupView);
                // page controls are only shown while a web page is displayed
                if (navigator.activity.homeLayout.getVisibility() == View.GONE) {
                    controlButtons.setVisibility(View.VISIBLE);
                    // Only then is the popup's icon passed to updateBookmarkIcon; with the home
                    // layout showing, it keeps the layout's own drawable.
                    navigator.activity.updateBookmarkIcon(bookmarkImage);
                } else {
                    controlButtons.setVisibility(View.GONE);
                }
                homePopup.showAtLocation(popupView, Gravity.BOTTOM | Gravity.RIGHT, 60, 60);
                homePopup.showAsDropDown(v);
            }

}
