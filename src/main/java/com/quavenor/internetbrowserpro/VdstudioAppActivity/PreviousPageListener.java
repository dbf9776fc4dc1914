package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Click handler that steps the navigator back one page through goBack. It keeps no state of
 * its own.
 */
public final class PreviousPageListener implements View.OnClickListener {
    public final BrowserActivity.BrowserActivityHolder navigator;

    public PreviousPageListener(@NonNull final BrowserActivity.BrowserActivityHolder navigator) {
        this.navigator = navigator;
    }

    @Override
    public final void onClick(final View v) {
        navigator.goBack();
    }
}
