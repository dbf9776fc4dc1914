/*
 * Checks the dialog's two fields and builds a bookmark entry whose favicon is the current page's
 * icon as Base64 PNG text. It hands the entry to the activity's bookmark store, closes the dialog
 * and switches the popup's icon to the bookmarked drawable held by the toggle.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.quavenor.internetbrowserpro.R;

import java.io.ByteArrayOutputStream;

import models.BookmarkEntry;

/**
 * Save button of the add-bookmark dialog. It stores the non-empty title and URL typed in the
 * dialog.
 */
public final class BookmarkSaveListener implements View.OnClickListener {
    public final EditText urlField;
    public final EditText titleField;
    public final BookmarkToggleListener2 toggle;

    public BookmarkSaveListener(final BookmarkToggleListener2 toggle, final EditText title, final EditText url) {
        this.toggle = toggle;
        this.titleField = title;
        this.urlField = url;
    }

    public final void onClick(final View view) {
        BrowserActivity browserActivity;
        String message;
        // The title is checked first, so with both fields blank only the title toast shows.
        // Because the text is trimmed, a field holding only spaces counts as empty.
        if (this.titleField.getText().toString().trim().length() <= 0) {
            browserActivity = this.toggle.menu.host.activity;
            message = "Enter Title...";
        } else if (this.urlField.getText().toString().trim().length() > 0) {
            final BookmarkEntry bmodel = new BookmarkEntry();
            bmodel.title = this.titleField.getText().toString().trim();
            bmodel.url = this.urlField.getText().toString().trim();
            // The icon comes from the shared current web view, not from the URL field, so an
            // edited URL still gets the shown page's favicon.
            if (BrowserActivity.currentWebView.getFavicon() != null) {
                final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                BrowserActivity.currentWebView.getFavicon().compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                bmodel.favicon = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
            } else {
                // When the page has no icon, the four-letter text "null" is stored, not a Java
                // null.
                bmodel.favicon = "null";
            }
            this.toggle.menu.host.activity.bookmarkStore.addBookmark(bmodel);
            this.toggle.menu.host.activity.bookmarkDialog.dismiss();
            this.toggle.bookmarkImage.setImageDrawable(this.toggle.menu.host.activity.getResources().getDrawable(R.drawable.iv_bookmark));
            return;
        } else {
            browserActivity = this.toggle.menu.host.activity;
            message = "Enter Url...";
        }
        // Only the two validation branches reach this toast; the success branch returns before it.
        Toast.makeText(browserActivity, message, Toast.LENGTH_SHORT).show();
    }
}
