/*
 * Wraps the end of the splash screen as a Runnable so it can be scheduled as a task; when run, it
 * passes the held activity to SplashScreen.finishSplash.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

public final class SplashDelayRunnable implements Runnable {
    public final SplashScreen.SplashScreenHolder splashHolder;

    public SplashDelayRunnable(SplashScreen.SplashScreenHolder holder) {
        splashHolder = holder;
    }

    @Override
    public final void run() {
        SplashScreen.finishSplash(splashHolder.activity);
    }
}
