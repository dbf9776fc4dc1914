/*
 * Each click first closes the overflow popup and then acts only while the home layout is gone. The
 * store is reloaded into the activity's bookmarkList and matched against the current WebView URL.
 * On a match the entry is deleted and the icon set to unbookmarked. Otherwise a new dialog is
 * built in activity.bookmarkDialog and wired to BookmarkCancelListener and BookmarkDoneListener,
 * which reach the activity back through this object's menu field.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quavenor.internetbrowserpro.R;

/**
 * Bookmark button in the menu. It removes the bookmark for the current URL if one exists, and
 * otherwise opens the add dialog prefilled with the page title and URL.
 */
public final class BookmarkToggleListener implements View.OnClickListener {
    /**
     * Every activity access goes through menu.navigator.activity, here and in both dialog
     * listeners.
     */
    public final MenuButtonListener menu;
    /**
     * Dismissed before anything else, so the popup closes even when the click does nothing more.
     */
    public final PopupWindow popup;
    /**
     * Icon in the popup; deletion here and saving in BookmarkDoneListener both set its drawable.
     */
    public final ImageView bookmarkIcon;

    public BookmarkToggleListener(MenuButtonListener menu, PopupWindow popup, ImageView bookmarkIcon) {
        this.menu = menu;
        this.popup = popup;
        this.bookmarkIcon = bookmarkIcon;
    }

    @SuppressLint("ResourceType")
    @Override
    public final void onClick(final View v) {
        popup.dismiss();
        // While the home layout is showing, the click only closes the popup.
        if (menu.navigator.activity.homeLayout.getVisibility() == View.GONE) {
        // The cached list is reloaded from bookmarkStore on every click, so the match below sees
        // additions and deletions made elsewhere.
        menu.navigator.activity.bookmarkList.clear();
        menu.navigator.activity.bookmarkList.addAll(menu.navigator.activity.bookmarkStore.getBookmarks());
        boolean bookmarked = false;
        String bookmarkId = null;
        // Without a current WebView or URL nothing more happens: no deletion and no dialog.
        if (BrowserActivity.currentWebView != null && BrowserActivity.currentWebView.getUrl() != null) {
            int i = 0;
            // an existing bookmark for the current page is removed, otherwise the add dialog opens
            while (true) {
                if (i >= menu.navigator.activity.bookmarkList.size()) {
                    break;
                } else if (menu.navigator.activity.bookmarkList.get(i).url.equals(BrowserActivity.currentWebView.getUrl())) {
                    bookmarkId = menu.navigator.activity.bookmarkList.get(i).id;
                    bookmarked = true;
                    break;
                } else {
                    i++;
                }
            }
            if (bookmarked) {
                menu.navigator.activity.bookmarkStore.deleteBookmark(bookmarkId);
                bookmarkIcon.setImageDrawable(menu.navigator.activity.getResources().getDrawable(R.drawable.iv_unbookmark));
                return;
            }
            // A fresh Dialog replaces the activity's field on each click; the cancel and done
            // listeners dismiss whatever the field holds when they run.
            menu.navigator.activity.bookmarkDialog = new Dialog(menu.navigator.activity, R.style.WideDialog);
            menu.navigator.activity.bookmarkDialog.setContentView(R.layout.dialog_bookmark);
            menu.navigator.activity.bookmarkDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            EditText titleET = (EditText) menu.navigator.activity.bookmarkDialog.findViewById(R.id.bookmark_edit_title);
            EditText addressET = (EditText) menu.navigator.activity.bookmarkDialog.findViewById(R.id.bookmark_edit_url);
            ((TextView) menu.navigator.activity.bookmarkDialog.findViewById(R.id.dialog_title)).setText("Add Bookmark");
            // Both fields are prefilled but editable, and Done saves what they contain at that
            // moment.
            titleET.setText(BrowserActivity.currentWebView.getTitle());
            addressET.setText(BrowserActivity.currentWebView.getUrl());
            ((Button) menu.navigator.activity.bookmarkDialog.findViewById(R.id.bookmark_cancel)).setOnClickListener(new BookmarkCancelListener(this));
            ((Button) menu.navigator.activity.bookmarkDialog.findViewById(R.id.bookmark_done)).setOnClickListener(new BookmarkDoneListener(this, titleET, addressET));
            menu.navigator.activity.bookmarkDialog.show();
        }
    }
    }
}
