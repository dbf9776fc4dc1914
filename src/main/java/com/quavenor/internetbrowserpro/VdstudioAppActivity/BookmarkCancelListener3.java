/*
 * Cancel button handler for the add-bookmark dialog: it dismisses the dialog that the bookmark
 * menu listener stored on the activity, so nothing is saved.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

public final class BookmarkCancelListener3 implements View.OnClickListener{

    public final BookmarkDialogClickListener dialogListener;

    public BookmarkCancelListener3(BookmarkDialogClickListener dialog) {
        this.dialogListener = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialogListener.menu.browser.activity.bookmarkDialog.dismiss();
    }
}
