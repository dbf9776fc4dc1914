/*
 * Shows the splash layout and posts a delayed task on the main looper. finishSplash is the step
 * that starts StartActivity and finishes the splash, so Back does not return to it.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.quavenor.internetbrowserpro.R;

import base.BaseActivity;

/**
 * The launcher screen: after a short delay it opens StartActivity and closes itself.
 */
public class SplashScreen extends BaseActivity {
    /**
     * Two seconds, in milliseconds, as postDelayed expects.
     */
    public static final long SPLASH_DELAY_MS = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The runnable reaches the activity through a SplashScreenHolder. It runs on the UI thread
        // because the handler uses the main looper.
        new Handler(Looper.getMainLooper()).postDelayed(new SplashDelayRunnable(new SplashScreenHolder(this)), SPLASH_DELAY_MS);
    }

    public static void finishSplash(SplashScreen activity) {
        activity.startActivity(new Intent(activity, StartActivity.class));
        activity.finish();
    }

    public static final class SplashScreenHolder {
        public final SplashScreen activity;

        public SplashScreenHolder(SplashScreen activity) {
            this.activity = activity;
        }
    }
}
