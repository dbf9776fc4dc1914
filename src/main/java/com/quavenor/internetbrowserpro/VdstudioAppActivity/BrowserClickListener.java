/*
 * Click listener that opens the host menu by calling showHostMenu on the holder it was given.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

public final class BrowserClickListener implements View.OnClickListener {
    public final BrowserActivity.BrowserActivityHolder owner;

    public BrowserClickListener(BrowserActivity.BrowserActivityHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.showHostMenu();
    }
}
