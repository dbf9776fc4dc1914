/*
 * Opens the MoreNews screen from the incognito activity for a result; the reply arrives in that
 * activity's onActivityResult tagged with request code 203.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.content.Intent;
import android.view.View;

public final class OpenMoreNewsListener implements View.OnClickListener {

    public final IncognitoActivity.IncognitoActivityHolder incognito;

    public OpenMoreNewsListener(IncognitoActivity.IncognitoActivityHolder incognito) {
        this.incognito = incognito;
    }

    @Override
    public final void onClick(View view) {
        this.incognito.activity.startActivityForResult(new Intent(this.incognito.activity, MoreNews.class), 203);
    }
}
