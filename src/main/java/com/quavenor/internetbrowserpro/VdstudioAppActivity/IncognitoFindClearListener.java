/*
 * Closes the incognito find bar: it hides the find panel, shows the main view again and empties
 * the search text. It then runs findAllAsync with an empty string on the static webView so that no
 * matches stay highlighted.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

public final class IncognitoFindClearListener implements View.OnClickListener {
    public final IncognitoActivity.IncognitoActivityHolder holder;

    public IncognitoFindClearListener(IncognitoActivity.IncognitoActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        this.holder.activity.findPanel.setVisibility(View.GONE);
        this.holder.activity.mainView.setVisibility(View.VISIBLE);
        this.holder.activity.findEdit.setText("");
        IncognitoActivity.webView.findAllAsync("");
    }
}
