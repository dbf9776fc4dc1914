/*
 * Reacts to interstitial events for StartActivity and shares AdManager's static ad field.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

/**
 * Interstitial callback used by StartActivity. Dismissal, or a failure to show, opens
 * BrowserActivity.
 */
public final class StartAdCallback extends androidx.activity.result.c_2 {


    public final Activity activity;
    public final AdManager.AdCallback callback;

    /**
     * The LaunchCallback is stored under the AdCallback type and cast back in c().
     */
    public StartAdCallback(StartActivity activity, StartActivity.Launcher.LaunchCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }
    @Override
    public void c() {
        AdManager.loadInterstitial(activity);
        Log.e("aaaaaaaaa", "The ad was dismissed.");
        // Navigation uses the launch callback's outer activity, not this.activity. e() reloads
        // nothing, so after a failed show no next ad is requested here.
        StartActivity.Launcher.LaunchCallback adCallback = (StartActivity.Launcher.LaunchCallback) callback;
        adCallback.outer.activity.startActivity(new Intent(adCallback.outer.activity, BrowserActivity.class));
    }

    @Override
    public void e() {
        Log.e("aaaaaaaaa", "The ad failed to show.");
        activity.startActivity(new Intent(activity, BrowserActivity.class));
    }

    @Override
    public void g() {
        // Clears the shared field so AdManager.showAdThenStart will not try to show this spent ad.
        AdManager.interstitialAd = null;
        Log.e("aaaaaaaaa", "The ad was shown.");
    }
}
