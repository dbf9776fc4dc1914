/*
 * Closes the add-bookmark dialog without saving anything, by dismissing whatever dialog the
 * activity's bookmarkDialog field holds when Cancel is clicked.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

import androidx.annotation.NonNull;

public final class BookmarkCancelListener implements View.OnClickListener {
    public final BookmarkToggleListener toggle;

    public BookmarkCancelListener(@NonNull final BookmarkToggleListener toggle) {
        this.toggle = toggle;
    }

    @Override
    public final void onClick(final View v) {
        toggle.menu.navigator.activity.bookmarkDialog.dismiss();
    }
}
