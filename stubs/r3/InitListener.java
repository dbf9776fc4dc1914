// Stand-in for the ads SDK's init-complete listener, used by AdManager; not the real SDK.
package r3;

/**
 * Told once when the ads SDK has finished initialising.
 */
public interface InitListener {
    void onInitComplete();
}
