/*
 * Reloads the page in the incognito activity's static WebView.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

public final class ReloadClickListener2 implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        IncognitoActivity.webView.reload();
    }
}
