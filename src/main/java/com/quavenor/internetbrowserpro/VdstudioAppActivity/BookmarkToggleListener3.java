/*
 * Treats the popup menu's bookmark button as a toggle for the page shown in currentWebView. After
 * closing the popup, it reloads the activity's bookmarkList from bookmarkStore and looks for an
 * entry whose url equals the page URL. A match is deleted and the icon is set to unbookmarked. No
 * match opens an add-bookmark dialog prefilled with the page title and URL. The dialog is kept in
 * the activity's bookmarkDialog field, which BookmarkCancelListener4 and BookmarkDoneListener3
 * later dismiss through this listener. Nothing beyond closing the popup happens when homeLayout is
 * not GONE or when there is no page URL.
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

public final class BookmarkToggleListener3 implements View.OnClickListener {
    /**
     * Through its holder, gives access to the activity whose bookmark list, store and dialog this
     * listener uses.
     */
    public final BrowserMenuPopupListener menuItemClickListener;
    public final PopupWindow popup;
    /**
     * The menu's bookmark icon, repainted here on delete and by BookmarkDoneListener3 on save.
     */
    public final ImageView bookmarkImage;

    public BookmarkToggleListener3(BrowserMenuPopupListener menuItemClickListener, PopupWindow popup, ImageView bookmarkImage) {
        this.menuItemClickListener = menuItemClickListener;
        this.popup = popup;
        this.bookmarkImage = bookmarkImage;
    }

    @Override
    @SuppressLint({"ResourceType"})
    public final void onClick(View v) {
        this.popup.dismiss();
        // Acts only when homeLayout is exactly GONE; if it is VISIBLE or INVISIBLE, the click just
        // closes the popup.
        if (this.menuItemClickListener.holder.activity.homeLayout.getVisibility() == View.GONE) {
            // The list is cleared before it is refilled, so it mirrors the store exactly, with no
            // stale or doubled entries.
            this.menuItemClickListener.holder.activity.bookmarkList.clear();
            this.menuItemClickListener.holder.activity.bookmarkList.addAll(this.menuItemClickListener.holder.activity.bookmarkStore.getBookmarks());
            if (BrowserActivity.currentWebView != null && BrowserActivity.currentWebView.getUrl() != null) {
                int j = 0;
                boolean bookmarkExists = false;
                String item_id = null;
                while (true) {
                    if (j < this.menuItemClickListener.holder.activity.bookmarkList.size()) {
                        // Matching is exact string equality against getUrl, and only the first
                        // match is taken.
                        if (this.menuItemClickListener.holder.activity.bookmarkList.get(j).url.equals(BrowserActivity.currentWebView.getUrl())) {
                            bookmarkExists = true;
                            item_id = this.menuItemClickListener.holder.activity.bookmarkList.get(j).id;
                            break;
                        }
                        j++;
                    } else {
                        break;
                    }
                }
                // Example: with stored URLs a, b, b and page URL b, the loop stops at index 1 and
                // deletes only that entry's id. The icon turns unbookmarked even though the second
                // b is still stored.
                if (bookmarkExists) {
                    this.menuItemClickListener.holder.activity.bookmarkStore.deleteBookmark(item_id);
                    this.bookmarkImage.setImageDrawable(this.menuItemClickListener.holder.activity.getResources().getDrawable(R.drawable.iv_unbookmark));
                } else {
                    this.menuItemClickListener.holder.activity.bookmarkDialog = new Dialog(this.menuItemClickListener.holder.activity, R.style.WideDialog);
                    this.menuItemClickListener.holder.activity.bookmarkDialog.setContentView(R.layout.dialog_bookmark);
                    this.menuItemClickListener.holder.activity.bookmarkDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    EditText titleEdit = (EditText) this.menuItemClickListener.holder.activity.bookmarkDialog.findViewById(R.id.bookmark_edit_title);
                    EditText urlEdit = (EditText) this.menuItemClickListener.holder.activity.bookmarkDialog.findViewById(R.id.bookmark_edit_url);
                    ((TextView) this.menuItemClickListener.holder.activity.bookmarkDialog.findViewById(R.id.dialog_title)).setText("Add Bookmark");
                    // Fields are prefilled from the page; the done listener saves what they hold.
                    titleEdit.setText(BrowserActivity.currentWebView.getTitle());
                    urlEdit.setText(BrowserActivity.currentWebView.getUrl());
                    Button cancel = (Button) this.menuItemClickListener.holder.activity.bookmarkDialog.findViewById(R.id.bookmark_cancel);
                    cancel.setOnClickListener(new BookmarkCancelListener4(this));
                    Button done = (Button) this.menuItemClickListener.holder.activity.bookmarkDialog.findViewById(R.id.bookmark_done);
                    done.setOnClickListener(new BookmarkDoneListener3(this, titleEdit, urlEdit));
                    this.menuItemClickListener.holder.activity.bookmarkDialog.show();
                }
            }
        }
    }
}
