// Stand-in for the ads SDK's ad request, used by AdManager; not the real SDK.
package l3;

/**
 * An ad request, built from a builder that has nothing to set.
 */
public class e_2 {

    /**
     * Request builder.
     */
    public static class a_2 {
    }

    public e_2(a_2 builder) {
    }
}
