// Stand-in for the ads SDK's native ad, used by AdManager's native loader; not the real SDK.
package l3;

/**
 * A loaded native ad. The headline is the ad unit id it was loaded for.
 */
public class NativeAd {
    private final String headline;

    public NativeAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }
}
