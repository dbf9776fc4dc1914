/*
 * Validates and saves the add-bookmark dialog when Done is tapped. The title is checked first,
 * then the URL; if either is empty after trimming, a toast is shown and the dialog stays open. On
 * success the entry is added to the activity's bookmark store, the dialog is dismissed and the
 * menu's bookmark icon switches to the bookmarked drawable.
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

public final class BookmarkDoneListener2 implements View.OnClickListener{


    public final EditText urlEdit;
    public final EditText titleEdit;
    public final BookmarkDialogClickListener dialogListener;

    public BookmarkDoneListener2(BookmarkDialogClickListener dialog, EditText titleEdit, EditText urlEdit) {
        this.dialogListener = dialog;
        this.titleEdit = titleEdit;
        this.urlEdit = urlEdit;
    }

    @Override
    public final void onClick(View view) {
        // A title of only spaces trims to length 0 and is rejected; when both fields are empty
        // only the title message appears.
        if (this.titleEdit.getText().toString().trim().length() <= 0) {
            Toast.makeText(this.dialogListener.menu.browser.activity, "Enter Title...", Toast.LENGTH_SHORT).show();
        } else if (this.urlEdit.getText().toString().trim().length() > 0) {
            // The saved title and URL are the edited fields, trimmed.
            BookmarkEntry bookmark = new BookmarkEntry();
            bookmark.title = this.titleEdit.getText().toString().trim();
            bookmark.url = this.urlEdit.getText().toString().trim();
            // The favicon comes from the current WebView at tap time, even if the user typed a
            // different URL; without one, the literal string "null" is stored rather than a Java
            // null.
            bookmark.favicon = BrowserActivity.currentWebView.getFavicon() != null ? thumbnail() : "null";

            this.dialogListener.menu.browser.activity.bookmarkStore.addBookmark(bookmark);
            this.dialogListener.menu.browser.activity.bookmarkDialog.dismiss();
            this.dialogListener.bookmarkImage.setImageDrawable(this.dialogListener.menu.browser.activity.getResources().getDrawable(R.drawable.iv_bookmark));
        } else {
            Toast.makeText(this.dialogListener.menu.browser.activity, "Enter Url...", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Encodes the current favicon as PNG bytes in Base64 text; PNG is lossless, so the quality
     * value 100 has no effect, and Base64.DEFAULT inserts line breaks in long output.
     */
    private String thumbnail() {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        BrowserActivity.currentWebView.getFavicon().compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }
}
