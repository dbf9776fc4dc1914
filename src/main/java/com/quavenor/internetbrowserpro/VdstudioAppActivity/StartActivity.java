package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.quavenor.internetbrowserpro.R;

import base.BaseActivity;

/**
 * Shows a native ad and the start button, which goes to the browser through the interstitial when
 * one is loaded.
 */
public class StartActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        AdManager.loadInterstitial(this);
        AdManager.loadNativeAd(this, (FrameLayout) findViewById(R.id.native_container));
        findViewById(R.id.start).setOnClickListener(new Launcher(this));
    }

    /**
     * The start button.
     */
    public static final class Launcher implements View.OnClickListener {
        public final StartActivity activity;

        public Launcher(StartActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // The interstitial's dismissal opens the browser; with none loaded it opens at once.
            if (AdManager.interstitialAd != null) {
                AdManager.interstitialAd.b(new StartAdCallback(activity, new LaunchCallback(this)));
                AdManager.interstitialAd.d(activity);
            } else {
                activity.startActivity(new Intent(activity, BrowserActivity.class));
            }
        }

        public static final class LaunchCallback implements AdManager.AdCallback {
            public final Launcher outer;

            public LaunchCallback(Launcher outer) {
                this.outer = outer;
            }
        }
    }
}
