/*
 * Closes the incognito activity reached through its holder and replaces the default exit animation
 * with a fade, called right after finish so it applies to that exit.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

import com.quavenor.internetbrowserpro.R;

public final class CloseIncognitoListener implements View.OnClickListener {
    public final IncognitoActivity.IncognitoActivityHolder host;

    public CloseIncognitoListener(final IncognitoActivity.IncognitoActivityHolder host) {
        this.host = host;
    }

    public final void onClick(final View view) {
        this.host.activity.finish();
        this.host.activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }
}
