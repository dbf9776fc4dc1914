/*
 * Bookmark item of the overflow popup. It always closes the popup. When a page is showing and the
 * current web view has a URL, it removes that page's existing bookmark or opens an add-bookmark
 * dialog filled with the page's title and URL. The activity's bookmark list is reloaded from the
 * store on each click. The new dialog is kept on the activity so the cancel and save listeners can
 * dismiss it.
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

public final class BookmarkToggleListener2 implements View.OnClickListener {
    public final MenuButtonListener2 menu;
    public final PopupWindow popup;

    /**
     * Icon in the popup: it is set to the unbookmarked drawable here after a delete, and the save
     * listener sets the bookmarked one.
     */
    public final ImageView bookmarkImage;

    public BookmarkToggleListener2(final MenuButtonListener2 menu, final PopupWindow popup, final ImageView bookmarkImage) {
        this.menu = menu;
        this.popup = popup;
        this.bookmarkImage = bookmarkImage;
    }

    @SuppressLint({"ResourceType"})
    public final void onClick(final View view) {
        // The popup is dismissed on every click, even when the checks below then do nothing.
        this.popup.dismiss();
        handled:
        {
            // Only GONE counts as a page being shown; a visible home layout makes the click a
            // no-op apart from closing the popup.
            if (this.menu.host.activity.homeLayout.getVisibility() == View.GONE) {
                // The list is cleared before addAll so repeated clicks do not pile up duplicate
                // entries.
                this.menu.host.activity.bookmarkList.clear();
                this.menu.host.activity.bookmarkList.addAll(this.menu.host.activity.bookmarkStore.getBookmarks());
                if (BrowserActivity.currentWebView != null && BrowserActivity.currentWebView.getUrl() != null) {
                    boolean bookmarked = false;
                    String key = null;

                    // Look for an existing bookmark of the current page
                    for (int i = 0; i < this.menu.host.activity.bookmarkList.size(); ++i) {
                        // The match is exact string equality with getUrl, so a URL that differs by
                        // a trailing slash or a query counts as another page. The first match
                        // wins.
                        if (this.menu.host.activity.bookmarkList.get(i).url.equals(BrowserActivity.currentWebView.getUrl())) {
                            bookmarked = true;
                            key = this.menu.host.activity.bookmarkList.get(i).id;
                            break;
                        }
                    }

                    if (!bookmarked) {
                        this.menu.host.activity.bookmarkDialog = new Dialog(this.menu.host.activity, R.style.WideDialog);
                        this.menu.host.activity.bookmarkDialog.setContentView(R.layout.dialog_bookmark);
                        this.menu.host.activity.bookmarkDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        final EditText title = (EditText) this.menu.host.activity.bookmarkDialog.findViewById(R.id.bookmark_edit_title);
                        final EditText url = (EditText) this.menu.host.activity.bookmarkDialog.findViewById(R.id.bookmark_edit_url);
                        ((TextView) this.menu.host.activity.bookmarkDialog.findViewById(R.id.dialog_title)).setText("Add Bookmark");
                        title.setText(BrowserActivity.currentWebView.getTitle());
                        // The URL is prefilled with getUrl, the one used for matching above.
                        url.setText(BrowserActivity.currentWebView.getUrl());
                        ((Button) this.menu.host.activity.bookmarkDialog.findViewById(R.id.bookmark_cancel)).setOnClickListener(new BookmarkCancelListener2(this));
                        ((Button) this.menu.host.activity.bookmarkDialog.findViewById(R.id.bookmark_done)).setOnClickListener(new BookmarkSaveListener(this, title, url));
                        this.menu.host.activity.bookmarkDialog.show();
                        // Leaves the labeled block so the delete below runs only when a matching
                        // bookmark was found.
                        break handled;
                    }
                    // key holds the id of the matched entry; it is set whenever this line is
                    // reached, because bookmarked is true here.
                    this.menu.host.activity.bookmarkStore.deleteBookmark(key);
                    this.bookmarkImage.setImageDrawable(this.menu.host.activity.getResources().getDrawable(R.drawable.iv_unbookmark));
                }
            }
        }
    }
}
