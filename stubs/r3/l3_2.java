// Stand-in for the ads SDK's ad listener wrapper, used by AdManager; not the real SDK.
package r3;

/**
 * Forwards ad events to the wrapped listener: a loaded, b failed.
 */
public class l3_2 {
    private final l3.AdEventCallback listener;

    public l3_2(l3.AdEventCallback listener) {
        this.listener = listener;
    }

    public void a() {
        listener.onAdLoaded();
    }

    public void b(l3.j_2 error) {
        listener.onAdFailedToLoad(error);
    }
}
