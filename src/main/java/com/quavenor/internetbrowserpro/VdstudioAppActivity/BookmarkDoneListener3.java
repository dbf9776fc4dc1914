/*
 * Saves a bookmark when the add-bookmark dialog's done button is clicked. It reads the two
 * EditTexts passed in by BookmarkToggleListener3 and shows a toast if either one is blank.
 * Otherwise it stores a BookmarkEntry through the activity's bookmarkStore, closes the dialog and
 * switches the menu's bookmark icon to the bookmarked drawable.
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

public final class BookmarkDoneListener3 implements View.OnClickListener {
    public final BookmarkToggleListener3 toggleListener;
    public final EditText titleEdit;
    public final EditText urlEdit;

    public BookmarkDoneListener3(BookmarkToggleListener3 toggleListener, EditText titleEdit, EditText urlEdit) {
        this.toggleListener = toggleListener;
        this.titleEdit = titleEdit;
        this.urlEdit = urlEdit;
    }

    @Override
    public final void onClick(View v) {
        // Stays as the literal text "null" when the current page has no favicon, so the stored
        // favicon field is never a Java null.
        String favicon = "null";
        // The title is checked first, so with both fields blank only the title toast appears.
        if (this.titleEdit.getText().toString().trim().length() <= 0) {
            Toast.makeText(this.toggleListener.menuItemClickListener.holder.activity, "Enter Title...", Toast.LENGTH_SHORT).show();
        } else if (this.urlEdit.getText().toString().trim().length() > 0) {
            BookmarkEntry item = new BookmarkEntry();
            // The saved title and URL are the two fields as typed, trimmed.
            item.title = this.titleEdit.getText().toString().trim();
            item.url = this.urlEdit.getText().toString().trim();
            // The favicon is read from currentWebView when done is clicked, compressed as PNG (the
            // quality value of 100 is ignored for this lossless format) and then Base64-encoded.
            if (BrowserActivity.currentWebView.getFavicon() != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                BrowserActivity.currentWebView.getFavicon().compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] byteArray = stream.toByteArray();
                // Base64.DEFAULT wraps the output with line breaks.
                favicon = Base64.encodeToString(byteArray, Base64.DEFAULT);
            }
            item.favicon = favicon;
            this.toggleListener.menuItemClickListener.holder.activity.bookmarkStore.addBookmark(item);
            this.toggleListener.menuItemClickListener.holder.activity.bookmarkDialog.dismiss();
            this.toggleListener.bookmarkImage.setImageDrawable(this.toggleListener.menuItemClickListener.holder.activity.getResources().getDrawable(R.drawable.iv_bookmark));
        } else {
            Toast.makeText(this.toggleListener.menuItemClickListener.holder.activity, "Enter Url...", Toast.LENGTH_SHORT).show();
        }
    }
}
