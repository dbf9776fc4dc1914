// Stand-in for the ads SDK's client API, used by AdManager; not the real SDK.
package r3;

/**
 * Client API: makes ad loader builders.
 */
public class k_2 {

    public d0_2 a(String adUnitId) {
        return new d0_2(adUnitId);
    }
}
