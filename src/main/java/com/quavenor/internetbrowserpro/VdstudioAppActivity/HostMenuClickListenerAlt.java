/*
 * A second click listener with the same effect: each click calls showHostMenu on its holder.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

public final class HostMenuClickListenerAlt implements View.OnClickListener {
    public final BrowserActivity.BrowserActivityHolder owner;

    public HostMenuClickListenerAlt(BrowserActivity.BrowserActivityHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.showHostMenu();
    }
}
