/*
 * Moves the find-in-page highlight forward to the next match in the incognito activity's static
 * WebView.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

public final class FindNextClickListener2 implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        IncognitoActivity.webView.findNext(true);
    }
}
