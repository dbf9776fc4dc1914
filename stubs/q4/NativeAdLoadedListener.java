// Stand-in for the ads SDK's native-ad listener, used by AdManager's native loader; not the real SDK.
package q4;

/**
 * Told when a native ad has loaded.
 */
public interface NativeAdLoadedListener {
    void onNativeAdLoaded(l3.NativeAd ad);
}
