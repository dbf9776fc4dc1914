/*
 * Closes the add-bookmark dialog without saving anything, reaching the activity's bookmarkDialog
 * through the toggle listener that built the dialog and that listener's holder.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

public final class BookmarkCancelListener4 implements View.OnClickListener {
    public final BookmarkToggleListener3 toggleListener;

    public BookmarkCancelListener4(BookmarkToggleListener3 toggleListener) {
        this.toggleListener = toggleListener;
    }

    @Override
    public final void onClick(View v) {
        this.toggleListener.menuItemClickListener.holder.activity.bookmarkDialog.dismiss();
    }
}
