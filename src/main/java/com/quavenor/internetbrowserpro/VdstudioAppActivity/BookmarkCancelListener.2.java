package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

/**
 * Cancel button of the add-bookmark dialog. It relies on BookmarkToggleListener having stored the
 * dialog on the activity first.
 */
public final class BookmarkCancelListener implements View.OnClickListener {
    public final BookmarkToggleListener toggle;

    public BookmarkCancelListener(final BookmarkToggleListener toggle) {
        this.toggle = toggle;
    }

    public final void onClick(final View view) {
        this.toggle.menu.host.activity.bookmarkDialog.dismiss();
    }
}
