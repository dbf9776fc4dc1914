/*
 * Checks the launch path: the splash hands over to the start screen after its delay, the start
 * screen shows one native ad, and both the Start button and AdManager.showAdThenStart reach their
 * target whether an interstitial shows, fails to show or is absent. AdManager.interstitialAd is
 * static state shared by these calls; a shown and dismissed ad is replaced by a newly loaded one,
 * so tests keep the loaded value and put it back to replay the failure case.
 */
package com.quavenor.internetbrowserpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.quavenor.internetbrowserpro.VdstudioAppActivity.AdManager;
import com.quavenor.internetbrowserpro.VdstudioAppActivity.BrowserActivity;
import com.quavenor.internetbrowserpro.VdstudioAppActivity.DownloadActivity;
import com.quavenor.internetbrowserpro.VdstudioAppActivity.SplashScreen;
import com.quavenor.internetbrowserpro.VdstudioAppActivity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The splash, the start screen and its ads. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashOpensStartAfterItsDelay() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Right after setup nothing has started; idling the main looper for exactly
        // SPLASH_DELAY_MS runs the posted hand-off, which starts StartActivity and finishes the
        // splash.
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(SplashScreen.SPLASH_DELAY_MS, TimeUnit.MILLISECONDS);
        assertEquals(StartActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startShowsTheNativeAdInItsContainer() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        FrameLayout container = start.findViewById(R.id.native_container);
        // The container must hold exactly one child, a TextView whose text is the ads_native
        // string.
        assertEquals(1, container.getChildCount());
        assertEquals(start.getString(R.string.ads_native), ((TextView) container.getChildAt(0)).getText().toString());
    }

    @Test
    public void startButtonShowsTheLoadedInterstitialAndItsDismissalOpensTheBrowser() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Setting up the start screen has already loaded an interstitial into the shared field.
        u3.a_2 loaded = AdManager.interstitialAd;
        assertNotNull(loaded);
        start.findViewById(R.id.start).performClick();
        assertEquals(BrowserActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        // A different object afterwards shows the dismissal began the next load.
        assertNotSame("the dismissal loads the next interstitial", loaded, AdManager.interstitialAd);

        // An ad that fails to show still lets the user through.
        AdManager.interstitialAd = loaded;
        // The spent ad fails to show, and that path must still start the browser.
        start.findViewById(R.id.start).performClick();
        assertEquals(BrowserActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startButtonWithNoInterstitialOpensTheBrowserAtOnce() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        AdManager.interstitialAd = null;
        start.findViewById(R.id.start).performClick();
        assertEquals(BrowserActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        // With no ad the click starts the browser directly and leaves the field null, so this path
        // begins no load.
        assertNull(AdManager.interstitialAd);
    }

    @Test
    public void showAdThenStartStartsTheTargetWithOrWithoutAnAd() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        u3.a_2 loaded = AdManager.interstitialAd;
        // The same three cases as the Start button, for any target class: shown then dismissed,
        // failed to show, and absent.
        AdManager.showAdThenStart(start, DownloadActivity.class);
        assertEquals(DownloadActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertNotSame(loaded, AdManager.interstitialAd);

        // The spent ad fails to show: the target still starts.
        AdManager.interstitialAd = loaded;
        AdManager.showAdThenStart(start, DownloadActivity.class);
        assertEquals(DownloadActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());

        AdManager.interstitialAd = null;
        AdManager.showAdThenStart(start, DownloadActivity.class);
        assertEquals(DownloadActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        // Unlike the Start button, showAdThenStart with no ad begins a new load, so the field is
        // non-null afterwards.
        assertNotNull("a load begins for the next call", AdManager.interstitialAd);
    }
}
