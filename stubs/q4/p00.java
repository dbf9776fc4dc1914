// Stand-in for the ads SDK's adapter creator, used by AdManager; not the real SDK.
package q4;

/**
 * Adapter creator; carries nothing.
 */
public class p00 {

    public p00() {
    }
}
