package ads;

import android.util.Log;

import r3.InitListener;

/**
 * Logs once the ads SDK has finished initialising.
 */
public final class AdsInitListener implements InitListener {

    @Override
    public void onInitComplete() {
        Log.e("aaaaaaaaa", "Ads SDK initialised.");
    }
}
