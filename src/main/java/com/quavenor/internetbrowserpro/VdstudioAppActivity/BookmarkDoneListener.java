/*
 * Saves a bookmark from the add dialog when its Done button is clicked. The title and URL are
 * trimmed, and each must be non-empty or a toast is shown. The favicon comes from the static
 * current WebView. The entry then goes to the activity's bookmarkStore, the dialog closes and the
 * toggle's icon switches to bookmarked.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.quavenor.internetbrowserpro.R;

import java.io.ByteArrayOutputStream;

import models.BookmarkEntry;

public final class BookmarkDoneListener implements View.OnClickListener {
    public final BookmarkToggleListener toggle;

    public final EditText titleField;
    public final EditText urlField;

    public BookmarkDoneListener(@NonNull final BookmarkToggleListener toggle, @NonNull final EditText titleField, @NonNull final EditText urlField) {
        this.toggle = toggle;
        this.titleField = titleField;
        this.urlField = urlField;
    }

    @Override
    public final void onClick(final View v) {
        // The title is checked first, so when both fields are blank only the title toast appears
        // and the dialog stays open.
        final String title = titleField.getText().toString().trim();
        if (title.length() <= 0) {
            Toast.makeText(toggle.menu.navigator.activity, "Enter Title...", Toast.LENGTH_SHORT).show();
            return;
        }
        final String url = urlField.getText().toString().trim();
        if (url.length() > 0) {
            final BookmarkEntry model = new BookmarkEntry();
            model.title = title;
            model.url = url;

            String icon;

            // The favicon is read from whichever WebView is current at click time.
            if (BrowserActivity.currentWebView.getFavicon() != null) {
                final ByteArrayOutputStream bArray = new ByteArrayOutputStream();

                // PNG is lossless, so quality 100 has no effect; Base64 DEFAULT flags insert line
                // breaks into the stored text.
                BrowserActivity.currentWebView.getFavicon().compress(Bitmap.CompressFormat.PNG, 100, bArray);
                icon = Base64.encodeToString(bArray.toByteArray(), Base64.DEFAULT);

            } else {
                // Without a favicon the four-letter string "null" is stored, not a null reference.
                icon = "null";
            }

            model.favicon = icon;

            toggle.menu.navigator.activity.bookmarkStore.addBookmark(model);

            toggle.menu.navigator.activity.bookmarkDialog.dismiss();

            toggle.bookmarkIcon.setImageDrawable(toggle.menu.navigator.activity.getResources().getDrawable(R.drawable.iv_bookmark));

        } else {
            Toast.makeText(toggle.menu.navigator.activity, "Enter Url...", Toast.LENGTH_SHORT).show();
        }
    }
}
