// Stand-in for the ads SDK's video options wrapper, used by AdManager; not the real SDK.
package r3;

/**
 * Wraps video options for the native ad options.
 */
public class j3_2 {
    public final l3.p_2 videoOptions;

    public j3_2(l3.p_2 videoOptions) {
        this.videoOptions = videoOptions;
    }
}
