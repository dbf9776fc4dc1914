/*
 * Moves the find-in-page highlight back to the previous match in the incognito activity's static
 * WebView.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

public final class FindPreviousClickListener2 implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        IncognitoActivity.webView.findNext(false);
    }
}
