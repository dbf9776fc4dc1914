/*
 * Starts MoreNews for a result with request code 203, so the activity's onActivityResult must
 * check for that code to handle what MoreNews returns.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.content.Intent;
import android.view.View;

public final class BrowserNewsClickListener implements View.OnClickListener {
    public final BrowserActivity.BrowserActivityHolder holder;

    public BrowserNewsClickListener(BrowserActivity.BrowserActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        this.holder.activity.startActivityForResult(new Intent(this.holder.activity, MoreNews.class), 203);
    }
}
