/*
 * Cancel button of the add-bookmark dialog: it closes the activity's bookmark dialog, reached
 * through the toggle, menu and holder chain, and saves nothing.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

public final class BookmarkCancelListener2 implements View.OnClickListener {
    public final BookmarkToggleListener2 toggle;

    public BookmarkCancelListener2(final BookmarkToggleListener2 toggle) {
        this.toggle = toggle;
    }

    public final void onClick(final View view) {
        this.toggle.menu.host.activity.bookmarkDialog.dismiss();
    }
}
