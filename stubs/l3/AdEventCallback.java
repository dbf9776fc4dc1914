// Stand-in for the ads SDK's ad listener base, used by AdManager's native loader; not the real SDK.
package l3;

/**
 * Ad event listener. Both methods do nothing by default.
 */
public abstract class AdEventCallback {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(j_2 error) {
    }
}
