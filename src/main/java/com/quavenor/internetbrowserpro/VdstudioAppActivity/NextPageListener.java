package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Click handler that advances the navigator through goForward. It keeps no state of its own.
 */
public final class NextPageListener implements View.OnClickListener {
    public final BrowserActivity.BrowserActivityHolder navigator;

    public NextPageListener(@NonNull final BrowserActivity.BrowserActivityHolder navigator) {
        this.navigator = navigator;
    }

    @Override
    public final void onClick(final View v) {
        navigator.goForward();
    }
}
