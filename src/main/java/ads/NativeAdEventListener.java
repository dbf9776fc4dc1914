/*
 * Receives native ad load callbacks and only writes them to the log at error level; it changes no
 * state.
 */
package ads;

import android.util.Log;

import l3.AdEventCallback;
import l3.j_2;

/**
 * Logs native ad load results.
 */
public final class NativeAdEventListener extends AdEventCallback {

    @Override
    public void onAdLoaded() {
        Log.e("aaaaaaaaa", "Native ad loaded.");
    }

    @Override
    public void onAdFailedToLoad(j_2 error) {
        Log.e("aaaaaaaaa", "Native ad failed to load: " + error.c);
    }
}
