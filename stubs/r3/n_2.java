// Stand-in for the ads SDK's flag registry, used by AdManager; not the real SDK.
package r3;

/**
 * Holds the flag store c. The stand-in has no remote flags, so every flag reads off.
 */
public class n_2 {

    /**
     * Flag values by key.
     */
    public static class Flags {
        public Object a(Object key) {
            return Boolean.FALSE;
        }
    }

    public static final n_2 d = new n_2();

    public final Flags c = new Flags();
}
