package ads;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import l3.NativeAd;
import q4.NativeAdLoadedListener;

/**
 * Puts a loaded native ad into the container, replacing whatever the container held.
 */
public final class NativeAdBinder implements NativeAdLoadedListener {
    public final Activity activity;
    public final FrameLayout container;

    public NativeAdBinder(Activity activity, FrameLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        // The view shows the headline and carries the ad as its tag.
        TextView adView = new TextView(activity);
        adView.setText(ad.getHeadline());
        adView.setTag(ad);
        container.removeAllViews();
        container.addView(adView);
    }
}
