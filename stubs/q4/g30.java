// Stand-in for the ads SDK's native-ad listener wrapper, used by AdManager; not the real SDK.
package q4;

/**
 * Forwards a loaded native ad to the wrapped listener.
 */
public class g30 {
    private final NativeAdLoadedListener listener;

    public g30(NativeAdLoadedListener listener) {
        this.listener = listener;
    }

    public void a(l3.NativeAd ad) {
        listener.onNativeAdLoaded(ad);
    }
}
