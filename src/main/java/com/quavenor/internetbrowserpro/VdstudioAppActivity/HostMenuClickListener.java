/*
 * Passes each click to the holder's showHostMenu and makes no use of the clicked view.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

public final class HostMenuClickListener implements View.OnClickListener {
    public final BrowserActivity.BrowserActivityHolder owner;

    public HostMenuClickListener(BrowserActivity.BrowserActivityHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.showHostMenu();
    }
}
