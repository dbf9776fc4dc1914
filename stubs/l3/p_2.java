// Stand-in for the ads SDK's video options, used by AdManager; not the real SDK.
package l3;

/**
 * Video options for native ads.
 */
public class p_2 {

    /**
     * Video options builder; a is "start muted".
     */
    public static class a_2 {
        public boolean a = true;
    }

    public final boolean startMuted;

    public p_2(a_2 builder) {
        this.startMuted = builder.a;
    }
}
