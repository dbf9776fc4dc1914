/*
 * Toggles the bookmark state of the page in the current WebView when the popup menu's bookmark
 * item is tapped. If the page URL is already among the stored bookmarks, that entry is deleted at
 * once and the menu's icon switches to the unbookmarked drawable. Otherwise an add-bookmark dialog
 * is built, stored on the activity and shown. BookmarkCancelListener3 and BookmarkDoneListener2
 * later close that dialog and reach the activity and the icon through this object's fields.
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

public final class BookmarkDialogClickListener implements View.OnClickListener {

    /**
     * The menu listener that opened the popup; its browser holder gives access to the activity,
     * the bookmark store and the shared bookmark list.
     */
    public final MenuPopupClickListener menu;
    public final PopupWindow popup;
    /**
     * The bookmark icon inside the popup, updated here on delete and by BookmarkDoneListener2 on
     * save.
     */
    public final ImageView bookmarkImage;

    public BookmarkDialogClickListener(MenuPopupClickListener menu, PopupWindow popup, ImageView bookmarkImage) {
        this.menu = menu;
        this.popup = popup;
        this.bookmarkImage = bookmarkImage;
    }

    @SuppressLint("ResourceType")
    @SuppressWarnings("unchecked")
    @Override
    public final void onClick(View view) {
        // The popup closes first, so the tap always closes the menu, even when the checks below
        // stop early.
        this.popup.dismiss();
        // Acts only while the home layout is gone, meaning a page is on screen; on the home screen
        // the tap just closes the menu.
        if (this.menu.browser.activity.homeLayout.getVisibility() == View.GONE) {
            // The list is refilled from the store so that the lookup sees bookmarks added or
            // deleted since the last refresh.
            this.menu.browser.activity.bookmarkList.clear();
            this.menu.browser.activity.bookmarkList.addAll(this.menu.browser.activity.bookmarkStore.getBookmarks());
            boolean bookmark_status = false;
            String bookmark_key = null;
            // Without a WebView or a loaded URL there is nothing to look up or prefill, so the
            // method stops here.
            if (BrowserActivity.currentWebView == null || BrowserActivity.currentWebView.getUrl() == null) return;
            for (int i = 0; i < this.menu.browser.activity.bookmarkList.size(); i++) {
                if (this.menu.browser.activity.bookmarkList.get(i).url.equals(BrowserActivity.currentWebView.getUrl())) {
                    bookmark_status = true;
                    bookmark_key = this.menu.browser.activity.bookmarkList.get(i).id;
                    break;
                }
            }
            if (bookmark_status)  {
                this.menu.browser.activity.bookmarkStore.deleteBookmark(bookmark_key);
                this.bookmarkImage.setImageDrawable(this.menu.browser.activity.getResources().getDrawable(R.drawable.iv_unbookmark));
            }
            else  {

                // A new Dialog replaces the activity's field on each add; the Cancel and Done
                // listeners dismiss whatever that field holds when they run.
                this.menu.browser.activity.bookmarkDialog = new Dialog(this.menu.browser.activity, R.style.WideDialog);
                this.menu.browser.activity.bookmarkDialog.setContentView(R.layout.dialog_bookmark);
                this.menu.browser.activity.bookmarkDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                EditText titleEdit = this.menu.browser.activity.bookmarkDialog.findViewById(R.id.bookmark_edit_title);
                EditText urlEdit = this.menu.browser.activity.bookmarkDialog.findViewById(R.id.bookmark_edit_url);
                TextView dialog_title = this.menu.browser.activity.bookmarkDialog.findViewById(R.id.dialog_title);
                dialog_title.setText("Add Bookmark");
                // Prefilled with the page title and URL for the user to check before saving.
                titleEdit.setText(BrowserActivity.currentWebView.getTitle());
                urlEdit.setText(BrowserActivity.currentWebView.getUrl());
                Button cancelBtn = this.menu.browser.activity.bookmarkDialog.findViewById(R.id.bookmark_cancel);
                cancelBtn.setOnClickListener(new BookmarkCancelListener3(this));
                Button doneBtn = this.menu.browser.activity.bookmarkDialog.findViewById(R.id.bookmark_done);
                // The Done listener gets the two fields themselves and reads their text only when
                // tapped, so the user's edits are what gets saved.
                doneBtn.setOnClickListener(new BookmarkDoneListener2(this, titleEdit, urlEdit));
                this.menu.browser.activity.bookmarkDialog.show();
            }
        }
    }
}
