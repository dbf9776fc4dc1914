// Stand-in for the ads SDK's fallback ad loader, used by AdManager; not the real SDK.
package r3;

/**
 * Fallback loader used when building failed: loads nothing and tells no one.
 */
public class v2_2 implements l3.d_2.Loader {
    private final w2_2 backend;

    public v2_2(w2_2 backend) {
        this.backend = backend;
    }

    @Override
    public void load(l3.e_2 request) {
    }
}
