// Stand-in for the ads SDK's feature switches, used by AdManager; not the real SDK.
package q4;

/**
 * Two switches a and b for initialising on a background thread; the stand-in keeps both off.
 */
public class zr {
    public static final zr a = new zr();
    public static final zr b = new zr();

    public Object d() {
        return Boolean.FALSE;
    }
}
